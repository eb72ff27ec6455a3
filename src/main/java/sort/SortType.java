/*
 * Three sort strategies, each an enum constant that forwards createSorter to its own anonymous
 * SortFactory. Each builds a row object from the model and options, takes a SortKey
 * (ScheduledSortKey for the golf type, SuffixedSortKey otherwise), wraps that key in a
 * SortKeyBuilder when isEventSort is true, and returns a SortedSorter that compares rows with a
 * ValueComparator.
 */
package sort;

import app.participant.EventModel;
import app.rows.DetailRow;
import app.rows.ScheduleRow;
import app.rows.SortKeyBuilder;
import app.rows.TimeRow;
import app.time.ClockSync;
import app.time4.DayOffsetCalculator;
import sorting.providers.DefaultSorterProvider;
import sorting.providers.SorterProvider;
import sorting.Sorter;
import sorting.SortKey;
import sorting.SortedSorter;
import sorting.ValueComparator;
import sorting.keys.ScheduledSortKey;
import sorting.keys.SuffixedSortKey;

public enum SortType implements
	SortFactory {

	SORT_TYPE_EVENT( new SortFactory() {

		// Built once per constant and reused by every sorter that constant creates.
		public final
		SortKey
		sortKey = new
		SuffixedSortKey( DEFAULT_CONFIG );

		@Override
		public
		Sorter createSorter(
			final
			EventModel model,
			final
			SortOptions sortOptions
		) {

			final
			ScheduleRow data = new
			ScheduleRow(
				model,
				sortOptions,
				getSorterProvider()
			);

			// The rows feed both the SortedSorter and its ValueComparator; the key is wrapped only
			// when isEventSort is true.
			return new
			SortedSorter(
				data,
				wrapSorted(
					sortKey,
					sortOptions.isEventSort(),
					sortOptions.isRacing()
				),
				new
				ValueComparator(
					data
				)
			);
		}
	} ),

	SORT_TYPE_EVNEDEX_GOLF(
		new
		SortFactory() {

			// Only this constant uses ScheduledSortKey.
			public final
			SortKey
			sortKey = new
			ScheduledSortKey( DEFAULT_CONFIG );

			@Override
			public
			Sorter createSorter(
				EventModel model,
				SortOptions sortOptions
			) {

				// DetailRow gets no SorterProvider, unlike ScheduleRow and TimeRow.
				final
				DetailRow data = new
				DetailRow(
					model,
					sortOptions
				);

				return new
				SortedSorter(
					data,
					wrapSorted(
						sortKey,
						sortOptions.isEventSort(),
						sortOptions.isRacing()
					),
					new
					ValueComparator(
						data
					)
				);
			}
		}
	),

	SORT_TYPE_RACING_EVENT(
		new
		SortFactory() {

			public final
			SortKey
			sortKey = new
			SuffixedSortKey( DEFAULT_CONFIG );

			@Override
			public
			Sorter createSorter(
				EventModel model,
				SortOptions sortOptions
			) {

				// Uses the same key kind as the event type; only the row type differs.
				final
				TimeRow data = new
				TimeRow(
					model,
					sortOptions,
					getSorterProvider()
				);

				return new
				SortedSorter(
					data,
					wrapSorted(
						sortKey,
						sortOptions.isEventSort(),
						sortOptions.isRacing()
					),
					new
					ValueComparator(
						data
					)
				);
			}
		}
	);

	/**
	 * Initialized after the constants, which works because the factories read it only inside
	 * createSorter; reading it in a factory field initializer would see null.
	 */
	public static final
	SorterProvider
	SORTER_PROVIDER = new
	DefaultSorterProvider();

	public static
	SortType[]
	allTypes() {

		// Returns a new array on each call, in declaration order, so a caller may change it
		// without affecting others.
		return new
		SortType[]{
			SORT_TYPE_EVENT,
			SORT_TYPE_EVNEDEX_GOLF,
			SORT_TYPE_RACING_EVENT
		};
	}

	public static
	SorterProvider
	getSorterProvider() {

		return
		SORTER_PROVIDER;
	}

	// field

	public final
	SortFactory
	sorterFactory;

	// constructor

	private
	SortType(
		final
		SortFactory sorterFactory
	) {

		this.sorterFactory = sorterFactory;
	}

	@Override
	public
	Sorter createSorter(
		EventModel model,
		SortOptions options
	) {

		return
		sorterFactory.createSorter(
			model,
			options
		);
	}

    // wrapping

    public static
    SortKey
    wrapSorted(
        final
        SortKey sortKey,
        final
        boolean sorted,
        final boolean isEnabled
    ) {

        // The argument named sorted becomes maybeWrap's isEnabled, and this method's isEnabled
        // becomes isHidingScheduledEventStart; for example, wrapSorted(k, true, false) returns a
        // SortKeyBuilder with hiding off, while wrapSorted(k, false, true) returns k unchanged.
        return
        maybeWrap(
            sortKey,
            sorted,
                isEnabled
        );
    }

    public static
    SortKey
    maybeWrap(
        final
        SortKey sortKey,
        final
        boolean isEnabled,
        final boolean isHidingScheduledEventStart
    ) {

        // Example: maybeWrap(k, false, true) returns k and ignores the hiding flag, while
        // maybeWrap(k, true, true) wraps k with the shared ClockSync and DayOffsetCalculator and
        // with hiding on.
        return
        isEnabled
            ? new
            SortKeyBuilder(
                sortKey,
                ClockSync.INSTANCE,
                DayOffsetCalculator.INSTANCE,
                isHidingScheduledEventStart
            )
            : sortKey;
    }
}
