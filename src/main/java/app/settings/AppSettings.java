package app.settings;

/**
 * Every getter returns an int; the letter names carry no meaning in the shown code.
 */
public interface AppSettings {

    int getSettingA();
    int getSettingB();
    int getSettingC();
    int getSettingD();
    int getSettingE();
    int getSettingF();
    int getSettingG();
    int getSettingH();
    int getSettingI();
    int getSettingJ();
    int getSettingK();
    int getSettingL();
    int getSettingM();
    int getSettingN();
    int getSettingO();
    int getSettingP();
    int getSettingQ();
    int getSettingR();
    int getSettingS();
    int getSettingT();
    int getSettingU();
    int getSettingV();
    int getSettingW();
    int getSettingX();
    int getSettingY();
    int getSettingZ();

    /**
     * Most lowercase letters come in pairs, a plain getter and one suffixed 0; X, Y and Z have no
     * 0 variant.
     */
    int getSettingLowerA();
    int getSettingLowerA0();
    int getSettingLowerB();
    int getSettingLowerB0();
    int getSettingLowerC();
    int getSettingLowerC0();
    int getSettingLowerD();
    int getSettingLowerD0();
    int getSettingLowerE();
    int getSettingLowerE0();
    int getSettingLowerF();
    int getSettingLowerF0();
    int getSettingLowerG();
    int getSettingLowerG0();
    int getSettingLowerH();
    int getSettingLowerH0();
    int getSettingLowerI();
    int getSettingLowerI0();
    int getSettingLowerJ();
    int getSettingLowerJ0();
    int getSettingLowerK();
    int getSettingLowerK0();
    int getSettingLowerL();
    int getSettingLowerL0();
    int getSettingLowerM();
    int getSettingLowerM0();
    int getSettingLowerN();
    int getSettingLowerN0();
    int getSettingLowerO();
    int getSettingLowerO0();
    int getSettingLowerP();
    int getSettingLowerP0();
    int getSettingLowerQ();
    int getSettingLowerQ0();
    int getSettingLowerR();
    int getSettingLowerR0();
    int getSettingLowerS();
    int getSettingLowerS0();
    int getSettingLowerT();
    int getSettingLowerT0();
    int getSettingLowerU();
    int getSettingLowerU0();
    int getSettingLowerV();
    int getSettingLowerV0();
    int getSettingLowerW();
    int getSettingLowerW0();
    int getSettingLowerX();
    int getSettingLowerY();
    int getSettingLowerZ();

    /**
     * getVersion sits apart from the lettered settings.
     */
    int getVersion();

}
