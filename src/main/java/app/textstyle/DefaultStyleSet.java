/*
 * Holds three view binders, for the primary, secondary and tertiary roles, in final fields, and is
 * built through its Builder. The builder starts from shared defaults and offers chaining setters.
 * build copies whichever three binders are set at that moment into a new set, so one builder can
 * produce several sets.
 */
package app.textstyle;

import app.ui.score.EventScore;

import app.binding.api.ViewBinder;

import app.results.ui.DuelStyleBinder;
import app.results.ui.ResultsScoreFiller;
import app.results.ui.ScoreSummaryBinder;

import scoring.ScoreTypeFormatter;

public final class DefaultStyleSet implements StyleSet {

	public  final ViewBinder secondaryStyle;
	public  final ViewBinder primaryStyle;
	public  final ViewBinder tertiaryStyle;

	public DefaultStyleSet(ViewBinder primaryStyle, ViewBinder secondaryStyle, ViewBinder tertiaryStyle) {
		this.secondaryStyle = secondaryStyle;
		this.primaryStyle = primaryStyle;
		this.tertiaryStyle = tertiaryStyle;
	}

	@Override
	public ViewBinder getPrimaryStyle() {
		return primaryStyle;
	}

	@Override
	public ViewBinder getSecondaryStyle() {
		return secondaryStyle;
	}

	@Override
	public ViewBinder getTertiaryStyle() {
		return tertiaryStyle;
	}

	public static class Builder {
		/**
		 * The defaults are static, so every set built without overrides shares these same binder
		 * instances.
		 */
		public static final ViewBinder DEFAULT_STYLE = new ResultsScoreFiller(new ScoreTypeFormatter(EventScore.EventScoreDuel.ScoreType.DefaultM), new DuelStyleBinder());
		/**
		 * Secondary defaults to the very same object as primary, not a copy, so an untouched
		 * builder yields a set whose first two binders are identical.
		 */
		public static final ViewBinder DEFAULT_SECONDARY_STYLE = DEFAULT_STYLE;
		public static final ViewBinder DEFAULT_TERTIARY_STYLE = new ScoreSummaryBinder();
		public ViewBinder secondaryStyle = DEFAULT_SECONDARY_STYLE;
		public ViewBinder primaryStyle = DEFAULT_STYLE;
		public ViewBinder tertiaryStyle = DEFAULT_TERTIARY_STYLE;

		/**
		 * Setters store whatever they are given, null included, and build passes the values on
		 * without checks.
		 */
		public StyleSet build() {
			return new DefaultStyleSet(primaryStyle, secondaryStyle, tertiaryStyle);
		}

		public Builder setSecondaryStyle(ViewBinder secondaryStyle) {
			this.secondaryStyle = secondaryStyle;
			return this;
		}

		public Builder setPrimaryStyle(ViewBinder primaryStyle) {
			this.primaryStyle = primaryStyle;
			return this;
		}

		public Builder setTertiaryStyle(ViewBinder tertiaryStyle) {
			this.tertiaryStyle = tertiaryStyle;
			return this;
		}
	}


}
