package app.eventlist5;

/**
 * Implementation of NamedItem that can be reused
 */
public class NamedItemImpl implements NamedItem {
    public String name;
    
    /**
     * Clear the name (for recycling)
     */
    public void clearName() {
        // Resetting lets the shared instance be reused without keeping the old name.
        this.name = null;
    }
    
    /**
     * Set the name
     * @param name The name to set
     */
    public void setName(String name) {
        this.name = name;
    }
    
    @Override
    public String getName() {
        return name;
    }
}
