/*
 * Declares the single injection entry point that HiltFragmentBase.inject calls.
 */
package matchreport;

public interface ComponentInjector {
    void injectMatchReportTabFragment(MatchReportTabFragment fragment);
}
