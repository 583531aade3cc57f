package unnamed;

// Classes whose members EventReporter6 looks up by reflection.
public class ProbeTargets {
    public static class FieldProbeTarget {
    }
}
