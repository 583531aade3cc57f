package unnamed;

/** The consent module (ModuleRegistry key), implemented by AppInitializer3. */
public interface ReportTag extends AppContextHolder {
    void requestConsent(Callback3<Boolean> callBack);
}
