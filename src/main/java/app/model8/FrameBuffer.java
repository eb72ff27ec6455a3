package app.model8;

/**
 * The common type of this package's request specs (EmptyRequest, NoOpRequest) and labelled
 * values (ParamsRequest, KeyedParamsRequest, TextHolder, ValueHolder), so one reference can hold
 * any of them.
 */
public interface FrameBuffer {
}
