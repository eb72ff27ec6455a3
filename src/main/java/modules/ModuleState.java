package modules;

import java.util.Set;

public interface ModuleState {
    Set getNames();

    ModuleOptions getOptions();

    boolean isFlagD();

    boolean isFlagI();

    void setDebugMode(boolean debugMode);

    void setExcludes(Set excludes);

    void setFlagA(boolean enabled);

    void setFlagC(boolean enabled);

    void setFlagE(boolean enabled);

    void setFlagF(boolean enabled);

    void setFlagM(boolean enabled);

    void setFlagO(boolean enabled);

    void setHandler(ModuleHandler moduleHandler);

    void setListener(Connection connection);

    void setNames(Set names);

    void setRecord(ModuleRecord moduleRecord);

    abstract class ModuleStateHelpers {
        /**
         * Reads through getOptions, so a state whose options are null makes this throw
         * NullPointerException.
         */
        public static boolean isOptionD(ModuleState moduleState) {
            return moduleState.getOptions().isFlagD();
        }

        /**
         * Flag G is reachable only through the options; this interface has no isFlagG of its own.
         */
        public static boolean isOptionG(ModuleState moduleState) {
            return moduleState.getOptions().isFlagG();
        }
    }
}
