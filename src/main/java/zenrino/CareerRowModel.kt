package zenrino

/**
 * One row of a career tab, as a [CareerRowFactory] makes it.
 */
interface CareerRowModel
