/*
 * Settable SourceHolder: the setters store the TabGroup and argument map that the getters return,
 * with no copying or null checks.
 */
package app.navigation2;

import app.tabmenu.api.TabGroup;

import java.util.Map;

public class MutableSourceHolder implements SourceHolder {

    public TabGroup source;
    public Map arguments;

    @Override
    public TabGroup getSource() {
        return source;
    }

    @Override
    public Map getArguments() {
        return arguments;
    }

    public void setSource(TabGroup source) {
        this.source = source;
    }

    public void setArguments(Map arguments) {
        this.arguments = arguments;
    }
}
