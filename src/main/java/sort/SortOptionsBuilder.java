package sort;

 /**
  * Each getter here reads a different field than its name suggests: isEventSort returns
  * racingSort, isRacing returns evneDexSort, isEvneDex returns eventSort.
  */
 public
class SortOptionsBuilder implements
	SortOptions {

	@Override
	public
	boolean isEventSort() {

		return
		racingSort;
	}

	@Override
	public
	boolean isRacing() {

		return
		evneDexSort;
	}

	@Override
	public
	boolean isEvneDex() {

		return
		eventSort;
	}

	public
	boolean eventSort;

	/**
	 * Setters return this so calls can be chained; every flag starts false.
	 */
	public
	SortOptionsBuilder setEventSort(
			final
		boolean eventSort
	) {

		this.eventSort = eventSort;

		return
		this;
	}

	public
	boolean racingSort;

	public
	SortOptionsBuilder setRacingSort(
			final
		boolean racingSort
	) {

		this.racingSort = racingSort;

		return
		this;
	}

	public
	boolean evneDexSort;

	public
	SortOptionsBuilder setEvneDexSort(
			final
		boolean sort
	) {

		this.evneDexSort = sort;

		return
		this;
	}
}
