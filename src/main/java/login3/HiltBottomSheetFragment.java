/*
 * Bottom sheet dialog base that hands its LoginDialogFragment subclass to Hilt for injection. On
 * attach it builds a context wrapper tied to this fragment, once, then injects once by casting the
 * lazily created component to FragmentInjector. getContext, the layout inflater and the default
 * view model factory all route through that wrapper or component. Any subclass must be a
 * LoginDialogFragment, or the cast in inject fails.
 */
package login3;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract
class HiltBottomSheetFragment extends
	BottomSheetDialogFragment implements
	TypedValueSupplier {

	/**
	 * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
	 */
	public volatile
	FragmentComponentManager componentManager;

	public
	final
	Object
	componentLock = new
	Object();

	public
	ContextWrapper
	componentContext;

	public
	boolean
	disableGetContextFix;

	public
	boolean
	injected = false;

	@Override
	public
	void onAttach(final Context context) {

		// Calls the superclass first, so super.getContext() is already set when initContext builds
		// the wrapper.
		super.onAttach(
			context
		);

		initContext(
		);

		inject(
		);
	}

	@Override
	public
	void
	onAttach(
		final
		Activity activity
	) {

		super.onAttach(
			activity
		);

		final
		ContextWrapper wrapper = componentContext;

		// Passes when no wrapper exists yet or when the wrapper's activity is this one;
		// reattaching to a different activity fails the check.
		Preconditions.checkState(
			wrapper == null ||
			FragmentComponentManager.findActivity(
				wrapper
			) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);

		initContext(
		);

		inject(
		);
	}

	private
	void
	initContext(
	) {

		if(
			componentContext == null
		) {

			componentContext =
			FragmentComponentManager.createContextWrapper(
				super.getContext(
				),
				this
			);

			// Read once, together with the wrapper; getContext uses it to decide whether a
			// detached fragment reports null.
			disableGetContextFix =
			FragmentGetContextFix.isFragmentGetContextFixDisabled(
				super.getContext(
				)
			);
		}
	}

	@Override
	public
	final
	Object getValue2() {

		return
		getComponentManager(
		).generatedComponent();
	}

	public
	final
	FragmentComponentManager
	getComponentManager(
	) {

		if(
			componentManager == null
		) {

			synchronized(
				componentLock
			) {

				// Checks a second time inside the lock, so two threads that both pass the first
				// check still create only one manager.
				if(
					componentManager == null
				) {

					componentManager =
					createComponentManager(
					);
				}
			}
		}

		return
		componentManager;
	}

	public
	FragmentComponentManager
	createComponentManager(
	) {

		return new
		FragmentComponentManager(
			this
		);
	}

	public
	void
	inject(
	) {

		if(
			!injected
		) {

			// Set before injecting, so a reentrant call made during injection skips it.
			injected = true;

			((FragmentInjector) getValue2(
			)
			).inject(
				(LoginDialogFragment) Identity.identity(
					this
				)
			);
		}
	}

	@Override
	public
	Context getContext() {

		// Example: when detached with the fix enabled, super.getContext() is null and
		// disableGetContextFix is false, so null is returned; with the fix disabled the method
		// falls through and returns the wrapper.
		if(
			super.getContext(
			) == null &&
			!disableGetContextFix
		) {

			return
			null;
		}

		initContext(
		);

		return
		componentContext;
	}

	@Override
	public
	ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

		return
		DefaultViewModelFactories.getFragmentFactory(
			this,
			super.getDefaultViewModelProviderFactory(
			)
		);
	}

	@Override
	public
	LayoutInflater onGetLayoutInflater(
			final
		Bundle savedInstanceState
	) {

		final
		LayoutInflater inflater = super.onGetLayoutInflater(
			savedInstanceState
		);

		// Clones the inflater around a wrapper context so views inflated here can reach the
		// fragment's component.
		return
		inflater.cloneInContext(
			FragmentComponentManager.createContextWrapper(
				inflater,
				this
			)
		);
	}
}
