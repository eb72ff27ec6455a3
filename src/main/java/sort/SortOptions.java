/*
 * Three boolean sort flags; SortType passes isEventSort and isRacing to wrapSorted.
 */
package sort;

 public
interface SortOptions {

	public
	boolean isEventSort();

	boolean isRacing();

	boolean isEvneDex();
}
