package app.evlevan.format

/**
 * What a sport's translator ([sports.SportType.translator]) builds from the sport's translations:
 * the formatter of the sport's own score text, a results row (baseball) or the match summary
 * (cricket).
 */
interface ScoreCalculator
