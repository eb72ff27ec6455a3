/*
 * Exposes the constant tag CONTRACT_SETTINGS_ROW through a static field and an instance getter.
 */
package account.settings;

public final class ContractRowTags {
    public static final ContractRowTags INSTANCE = new ContractRowTags();
    public static final String tag;

    static {
        tag = "CONTRACT_SETTINGS_ROW";
    }

    public final String getTag() {
        return tag;
    }
}
