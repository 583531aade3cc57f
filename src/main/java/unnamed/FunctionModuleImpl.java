package unnamed;

/** The function module as ModuleRegistry holds it. */
public class FunctionModuleImpl extends ApplicationHolder implements FunctionModule {
}
