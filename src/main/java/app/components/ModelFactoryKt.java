/*
 * Static builders for odds items: each makes an Odds2ItemModel subtype holding the given id and a
 * single-entry list. The entry's odds values come from Odds2Value.defaultFormatter. Each create
 * method forwards its arguments unchanged to the matching build method. Section-one variants
 * produce AsianHandicap or CorrectScore, and section-two variants produce OverUnder or
 * TopPositionMerged.
 */
package app.components;

import app.odds2.Odds2ItemModel;
import app.odds2.Odds2Value;

import kotlin.collections.CollectionsKt;

public abstract class ModelFactoryKt {

    public final static Odds2ItemModel.AsianHandicap createSectionOne(int itemId, Odds2ItemModel.Trend alignment) {
        return ModelFactoryKt.buildSectionOne(itemId, alignment);
    }

    public final static Odds2ItemModel.CorrectScore createTextSectionOne(int itemId, String firstValue) {
        return ModelFactoryKt.buildTextSectionOne(itemId, firstValue);
    }

    public final static Odds2ItemModel.OverUnder createSectionTwo(int itemId, Odds2ItemModel.Trend alignment) {
        return ModelFactoryKt.buildSectionTwo(itemId, alignment);
    }

    public final static Odds2ItemModel.TopPositionMerged createTextSectionTwo(int itemId, String firstValue) {
        return ModelFactoryKt.buildTextSectionTwo(itemId, firstValue);
    }

    /**
     * Both values of the single entry come from two separate getValue calls on defaultFormatter,
     * and the Trend is stored as passed.
     */
    public static final Odds2ItemModel.AsianHandicap buildSectionOne(final int itemId, final Odds2ItemModel.Trend alignment) {
        return new Odds2ItemModel.AsianHandicap(
                itemId,
                CollectionsKt.listOf(
                        new Odds2ItemModel.AsianHandicap.Entry(
                                Odds2Value.defaultFormatter.getValue(),
                                Odds2Value.defaultFormatter.getValue(),
                                alignment
                        )
                )
        );
    }

    /**
     * The caller's text comes first in the entry, followed by one formatter value; nothing checks
     * the text for null or empty.
     */
    public static final Odds2ItemModel.CorrectScore buildTextSectionOne(final int itemId, final String firstValue) {
        return new Odds2ItemModel.CorrectScore(
                itemId,
                CollectionsKt.listOf(new Odds2ItemModel.CorrectScore.Entry(firstValue, Odds2Value.defaultFormatter.getValue()))
        );
    }

    /**
     * Same shape as buildSectionOne, but wrapped in OverUnder entries instead of AsianHandicap.
     */
    public static final Odds2ItemModel.OverUnder buildSectionTwo(final int itemId, final Odds2ItemModel.Trend alignment) {
        return new Odds2ItemModel.OverUnder(
                itemId,
                CollectionsKt.listOf(
                        new Odds2ItemModel.OverUnder.Entry(
                                Odds2Value.defaultFormatter.getValue(),
                                Odds2Value.defaultFormatter.getValue(),
                                alignment
                        )
                )
        );
    }

    /**
     * Same shape as buildTextSectionOne, but wrapped in TopPositionMerged instead of CorrectScore.
     */
    public static final Odds2ItemModel.TopPositionMerged buildTextSectionTwo(final int itemId, final String firstValue) {
        return new Odds2ItemModel.TopPositionMerged(
                itemId,
                CollectionsKt.listOf(new Odds2ItemModel.TopPositionMerged.Entry(firstValue, Odds2Value.defaultFormatter.getValue()))
        );
    }
}
