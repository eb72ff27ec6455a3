package ui.layout;

/**
 * Adapts a MultiChildIntrinsicMeasurePolicy to MeasurePolicy through a new IntrinsicPolicyAdapter.
 */
public abstract class IntrinsicMeasureSupport {
    public static final MeasurePolicy asPolicy(MultiChildIntrinsicMeasurePolicy $this$asPolicy) {
        return new IntrinsicPolicyAdapter($this$asPolicy);
    }
}
