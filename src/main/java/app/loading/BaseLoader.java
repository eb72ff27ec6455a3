package app.loading;

/**
 * DataCallbacks whose lifecycle hooks do nothing; a loader overrides the hooks it needs and
 * supplies its data.
 */
public abstract class BaseLoader implements DataCallbacks {

	@Override
	public void onStarted() {
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onFinished() {
	}

	@Override
	public void onErrorMessage(String errorMessage) {
	}

	@Override
	public void reset() {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onReload() {
	}

	@Override
	public void onHidden() {
	}

	@Override
	public void onShown() {
	}
}
