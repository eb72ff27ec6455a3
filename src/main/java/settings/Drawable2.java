package settings;

import values.ValueGroup;
import app.records.ValueRecord;

/**
 * Every int accessor here is meant to be implemented per configuration.
 */
public interface Drawable2 {

    int a();

    int b();

    int c();

    int d();

    int e();

    ValueRecord getValueRecord();

    int g();

    int h();

    int i();

    ValueGroup getValueGroup();

    int k();

    int l();

    /** The soccer pitch drawn under the field view. */
    FieldImage getFieldImage();

    /** Hockey's own drawables. */
    HockeyDrawables hockey();

}
