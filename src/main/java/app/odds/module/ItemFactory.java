/*
 * Creates SportModule instances, one method per module class. Each call builds a new object and
 * nothing is cached, so two calls never share a module. The factory keeps no state of its own.
 */
package app.odds.module;

import app.sport.SportModule;

public final class ItemFactory {

    /**
     * The return type is SportModule, so callers work through that interface without naming
     * OddsMarketModuleA.
     */
    public final SportModule createOddsMarketModuleA() {
        return new OddsMarketModuleA();
    }

    public final SportModule createOddsMarketModuleB() {
        return new OddsMarketModuleB();
    }

    public final SportModule createOddsMarketModuleC() {
        return new OddsMarketModuleC();
    }

    public final SportModule createOddsMarketModuleD() {
        return new OddsMarketModuleD();
    }

    public final SportModule createOddsMarketModuleE() {
        return new OddsMarketModuleE();
    }

    public final SportModule createOddsFlagModule() {
        return new OddsFlagModule();
    }

    public final SportModule createOddsLabelModule() {
        return new OddsLabelModule();
    }

    /**
     * Empty modules are made the same way; nothing here treats them apart from the odds modules.
     */
    public final SportModule createEmptyModuleH() {
        return new EmptyModuleH();
    }

    public final SportModule createOddsMarketModuleI() {
        return new OddsMarketModuleI();
    }

    public final SportModule createEmptyModuleJ() {
        return new EmptyModuleJ();
    }

    public final SportModule createOddsMarketModuleL() {
        return new OddsMarketModuleL();
    }

    public final SportModule createEmptyModuleM() {
        return new EmptyModuleM();
    }

}
