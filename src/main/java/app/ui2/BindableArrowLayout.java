/*
 * Constraint layout that, once constructed outside the editor preview, asks its Hilt view
 * component for an ArrowTextListener and binds to it as an ArrowTextView. The component manager is
 * created on first use and cached, and getValue2 returns its generated component.
 */
package app.ui2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.presenter.api.Identity;
import app.presenter.api.TypedValueSupplier;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.core.ui.text.ArrowTextView;

public abstract class BindableArrowLayout extends ConstraintLayout implements TypedValueSupplier
{
	public ViewComponentManager delegate;
	public boolean bound;

	public BindableArrowLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		// Skipped when isInEditMode is true, as in layout previews.
		if (!this.isInEditMode()) {
			this.bindView();
		}
	}

	public final ViewComponentManager getDelegate()
	{
		if (this.delegate == null) {
			// The constructor reaches this through bindView, so a subclass override of
			// createDelegate runs before that subclass's own fields are set.
			this.delegate = this.createDelegate();
		}

		return this.delegate;
	}

	public ViewComponentManager createDelegate()
	{
		return new ViewComponentManager(this, false);
	}

	public void bindView()
	{
		if (!this.bound) {
			// The flag is set before binding, so a repeated or re-entrant call binds only once.
			this.bound = true;
			ArrowTextListener arrow = (ArrowTextListener)getValue2();
			arrow.bindTextView((ArrowTextView)Identity.identity(this));
		}
	}

	@Override
	public final Object getValue2()
	{
		return this.getDelegate().generatedComponent();
	}
}
