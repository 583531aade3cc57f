package unnamed;

/** Gates of the running environment that the start and the login flow consult; closed unless opened. */
public class EnvironmentChecks {

    public static final VersionGate versionGate = new VersionGate();

    public static class VersionGate {
        private boolean expected;
        private boolean alternate;
        private boolean confirmed;

        public boolean matchesExpected() {
            return expected;
        }

        public boolean matchesAlternate() {
            return alternate;
        }

        public boolean confirm() {
            return confirmed;
        }
    }
}
