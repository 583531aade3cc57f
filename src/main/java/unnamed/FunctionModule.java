package unnamed;

/** The SDK's function module that AppCore.getFunctionModule hands out. */
public interface FunctionModule extends AppContextHolder {
}
