package unnamed;

import java.io.File;

/** Decides where the file of an update is downloaded to. */
public abstract class FileLocator {

    public abstract File getFile(ConditionChecker conditionChecker);

    public abstract File getTaskFile(ConditionChecker conditionChecker);
}
