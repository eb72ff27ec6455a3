/*
 * Hands out, one at a time, the first of three controllers that is not running, checking them in
 * the order first, second, third. getItems returns that controller in a one-element list, or null
 * when all three are running. pause and stop forward to all three in the order first, third,
 * second.
 */
package app.playback3;

import app.loading.CollectionSource;
import app.loading.Controller;
import app.loading.ControllerAdapter;
import app.loading.LoadListener;

import java.util.ArrayList;
import java.util.Collection;

public class StartupSequence implements CollectionSource {

	public final ControllerAdapter first;
	public final LoadListener firstCallback;
	public final Controller third;
	public final ControllerAdapter second;
	public final LoadListener secondCallback;

	public StartupSequence(ControllerAdapter first, LoadListener firstCallback, Controller third, ControllerAdapter second, LoadListener secondCallback) {
		this.first = first;
		this.firstCallback = firstCallback;
		this.third = third;
		this.second = second;
		this.secondCallback = secondCallback;
	}

	public static ControllerAdapter getSecond(StartupSequence startupSequence) {
		return startupSequence.second;
	}

	public static Controller getThird(StartupSequence startupSequence) {
		return startupSequence.third;
	}

	public static ControllerAdapter getFirst(StartupSequence startupSequence) {
		return startupSequence.first;
	}

	@Override
	public Collection getItems() {
		// The first controller has priority: second and third are not offered while it is not
		// running. In each branch the listener is set before the list is returned.
		if (!first.isRunning()) {
			first.setListener(firstCallback);
			// Anonymous ArrayList subclass filled in its instance initializer. The static getters
			// read the outer fields through StartupSequence.this.
			return new ArrayList() {
				{
					this.add(getFirst(StartupSequence.this));
				}
			};
		} else {
			if (!second.isRunning()) {
				second.setListener(secondCallback);
				return new ArrayList() {
					{
						this.add(getSecond(StartupSequence.this));
					}
				};
			} else {
				if (!third.isRunning()) {
					first.setListener(firstCallback);
					return new ArrayList() {
						{
							this.add(getThird(StartupSequence.this));
						}
					};
				} else {
					// Returns null, not an empty list, so callers must check for it.
					return null;
				}
			}
		}

	}

	@Override
	public void pause() {
		first.pause();
		third.pause();
		second.pause();
	}

	@Override
	public void stop() {
		first.stop();
		third.stop();
		second.stop();
	}
}
