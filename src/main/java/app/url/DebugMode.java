/*
 * Contract for a large set of debug settings, each exposed as a separate getter or setter typed
 * boolean, Boolean, int, long, String or DomainRewriter. The member names carry running numbers,
 * and no numbered getter has a setter with the same number. isEnabled and setEnabled are the only
 * getter and setter that share a name. The boxed Boolean members admit null, unlike the primitive
 * ones, so callers must tell null apart from false.
 */
package app.url;

public interface DebugMode {
    boolean isOption1();

    void setOption2(boolean value);

    boolean isOption3();

    void setOption4(boolean value);

    boolean isOption5();

    void setOption6(boolean value);

    String getOption7();

    boolean isOption8();

    void setOption9(boolean value);

    String getOption10();

    void setOption11(boolean value);

    void setOption12(boolean value);

    void setOption13(boolean value);

    long getOption14();

    boolean isOption15();

    void setOption16(boolean value);

    void setOption17(boolean value);

    void setOption18(boolean value);

    /**
     * Takes a long; the only getter returning long is getOption14, under a different number.
     */
    void setOption19(long value);

    boolean isOption20();

    void setOption21(boolean value);

    void setOption22(int value);

    void setOption23(boolean value);

    boolean isOption24();

    String getOption25();

    void setOption26(boolean value);

    boolean isOption27();

    void setOption28(int value);

    void setOption29(boolean value);

    /**
     * Takes a boxed Boolean, so null is a valid argument distinct from true and false.
     */
    void setOption30(Boolean value);

    String getOption31();

    /**
     * Returns a boxed Boolean; unboxing it without a null check throws NullPointerException when
     * the value is null.
     */
    Boolean getOption32();

    void setOption33(boolean value);

    void setOption34(String value);

    boolean isOption35();

    void setOption36(boolean value);

    void setOption37(boolean value);

    String getOption38();

    boolean isOption39();

    void setOption40(boolean value);

    void setOption41(String value);

    void setOption42(boolean value);

    boolean isOption43();

    boolean isOption44();

    void setOption45(String value);

    boolean isOption46();

    Boolean getOption47();

    void setOption48(boolean value);

    void setOption49(Boolean value);

    void setOption50(boolean value);

    String getOption51();

    int getOption52();

    boolean isOption53();

    Boolean getOption54();

    boolean isOption55();

    boolean isOption56();

    String getOption57();

    String getOption58();

    void setOption59(String value);

    void setOption60(String value);

    Boolean getOption61();

    String getOption62();

    boolean isOption63();

    boolean isOption64();

    int getOption65();

    void setOption66(String value);

    void setOption67(boolean value);

    void setOption68(boolean value);

    boolean isOption69();

    boolean isOption70();

    void setOption71(boolean value);

    String getOption72();

    void setOption73(boolean value);

    String getOption74();

    boolean isOption75();

    void setOption76(boolean value);

    boolean isOption77();

    void setOption78(String value);

    void setOption79(Boolean value);

    /**
     * Read side of the one pair that shares a name; setEnabled below writes the same property.
     */
    boolean isEnabled();

    boolean isOption81();

    boolean isOption82();

    void setOption83(boolean value);

    void setOption84(boolean value);

    void setOption85(boolean value);

    String getOption86();

    boolean isOption87();

    void setOption88(boolean value);

    void setOption89(String value);

    boolean isOption90();

    boolean isOption91();

    String getOption92();

    void setOption93(String value);

    String getOption94();

    boolean isOption95();

    void setOption96(boolean value);

    boolean isOption97();

    boolean isOption98();

    boolean isOption99();

    /**
     * The only member that returns a DomainRewriter rather than a primitive, Boolean or String.
     */
    DomainRewriter getOption100();

    void setOption101(String value);

    boolean isOption102();

    /**
     * Write side of the pair read by isEnabled.
     */
    void setEnabled(boolean enabled);

    void setOption104(boolean value);

    void setOption105(boolean value);

    boolean isOption106();

    void setOption107(String value);

    void setOption108(Boolean value);

    void setOption109(String value);

    boolean isOption110();

    void setOption111(boolean value);

    void setOption112(String value);

    boolean isOption113();

    void setOption114(boolean value);

    void setOption115(String value);

    boolean isOption116();

    void setOption117(boolean value);
}
