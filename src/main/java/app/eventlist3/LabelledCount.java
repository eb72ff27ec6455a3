/*
 * Pairs a label with a count; position and total start at zero.
 */
package app.eventlist3;

public class LabelledCount  {
    public String label;
    public int count;
	public int position;
	public int total;

    public LabelledCount(String lab, int cnt)  {
    	label = lab;
    	count = cnt;
    }
}
