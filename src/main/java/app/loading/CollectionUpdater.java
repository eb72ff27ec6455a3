/*
 * Runs one child load task per key under a single parent loader and merges their results into
 * batches. Each child's finished item is appended to pendingData and its key dropped from
 * pendingKeys. When no key is left pending, the batch goes to loader.deliverResult. The listener
 * registered on loader in the constructor passes finished collections to onDataLoaded, which fans
 * them out to every registered listener. The tasks map, pendingKeys and pendingData are shared
 * state, and checkThread confines the guarded methods to the thread that built the updater.
 */
package app.loading;

import app.request.ContentItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class CollectionUpdater implements ListLoader {
	public final UpdaterFactory factory;
	public final ItemResolver keyMapper;
	/**
	 * Keys whose child result is still awaited for the current batch; a batch is delivered only
	 * when this set becomes empty.
	 */
	public final HashSet pendingKeys = new HashSet(5);
	public boolean removeStale;
	public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
	public final Thread ownerThread;
	public final Map tasks = new HashMap();
	public final LoadTask loader;
	/**
	 * Items gathered for the batch in progress; it is replaced with a new list rather than cleared
	 * after delivery, so the collection already handed to deliverResult is not changed afterwards.
	 */
	public Collection pendingData = new ArrayList(5);
	
	public final DataCallbacks pendingLoader = new BaseLoader() {
		@Override
		public void reset() {
			super.reset();
			for (Iterator it = tasks.keySet().iterator(); it.hasNext();) {
				Object key = it.next();
				if (!((LoadTask)tasks.get(key)).isStarted()) {
					pendingKeys.add(key);
				}
			}
		}
		
		@Override
		public Collection getData() {
			// Returns null until every pending key has reported, so the parent loader never sees a
			// partial batch.
			if (!pendingKeys.isEmpty()) {
				return null;
			}
			return pendingData;
		}
	};
	
	/**
	 * Guards the methods that touch the shared maps and sets; a call from any other thread throws
	 * IllegalStateException.
	 */
	private void checkThread() {
		if (ownerThread != Thread.currentThread()) {
			throw new IllegalStateException("Only thread that created updater can access it!");
		}
	}
	
	public final LoadListener updateListener = new LoadListener() {
		@Override
		public void onRestart() {
		}
		
		@Override
		public void onRefresh() {
		}
		
		@Override
		public void onNetworkError(boolean believed) {
			CollectionUpdater.this.onNetworkError(believed);
		}
		
		@Override
		public void onLoadFinished(Object data) {
			handleItem((ContentItem)data);
		}
		
		// The key is rebuilt from the item's task type and must equal the key stored in tasks.
		// Example: with keys A and B pending, A finishing leaves {B} and [a]; B finishing empties
		// the set, delivers [a, b] and starts a new list.
		public void handleItem(ContentItem item) {
			pendingKeys.remove(keyMapper.createKey(item.task.getType()));
			pendingData.add(item);
			if (pendingKeys.isEmpty()) {
				// all tasks complete.
				loader.deliverResult(pendingData);
				pendingData = new ArrayList(5); 
			}
		}
	};

	public CollectionUpdater(Collection keys, UpdaterFactory factory, ItemResolver mapper, boolean removeStaleTasks) {
		this.keyMapper = mapper;
		this.ownerThread = Thread.currentThread();
		this.factory = factory;
		this.removeStale = removeStaleTasks;
		// The parent loader is built around pendingLoader, so its data comes from getData above.
		this.loader = TaskFactory.create(pendingLoader);
		// Routes the parent loader's finished batches and errors into onDataLoaded and
		// onNetworkError.
		loader.addListener(new LoadListener() {
			@Override
			public void onRestart() {
			}
			
			@Override
			public void onRefresh() {
			}
			
			@Override
			public void onNetworkError(boolean believed) {
				CollectionUpdater.this.onNetworkError(believed);
			}
			
			@Override
			public void onLoadFinished(Object data) {
				handleData((Collection)data);
			}
			
			public void handleData(Collection data) {
				CollectionUpdater.this.onDataLoaded(data);
			}
		});
		addUpdaters(keys);
	}
	
	@Override
	public final void addUpdaters(Collection keys) {
		checkThread();
		// Iterates over a copy so that removing entries from this.tasks inside the loop does not
		// disturb the iteration.
		Map newTasks = new HashMap(this.tasks);
		// With removeStale, each existing key absent from the new collection has its task stopped,
		// detached from loader and forgotten, and stops being pending.
		if (removeStale) {
			for (Iterator it = newTasks.keySet().iterator(); it.hasNext();) {
				Object key = it.next();
				if (!keys.contains(key)) {
					LoadTask task = (LoadTask) this.tasks.get(key);
					task.stop();
					loader.removeChild(task);
					this.tasks.remove(key);
					this.pendingKeys.remove(key);
				}
			}
		}
		
		// Keys already present are skipped, so duplicates in the input create only one task; each
		// key must be an ItemKey for the cast to succeed.
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Object clidId = it.next();
			if (this.tasks.containsKey(clidId)) {
				continue;
			}
			LoadTask task = factory.createTask((ItemKey)clidId);
			loader.addChild(task);
			// A task added while the parent is already running must report before the next batch
			// can complete.
			if (loader.isStarted() && !task.isStarted()) {
				this.pendingKeys.add(clidId);
			}
			task.addListener(updateListener);
			this.tasks.put(clidId, task);
			loader.dispatchTo(task);
		}
	}
	
	/**
	 * Forwards a batch only while the parent loader is started and not failed; an empty batch is
	 * dropped.
	 */
	public void onDataLoaded(Collection data) {
		checkThread();
		if (!isStarted()) {
			return;
		}
		if (hasFailed()) {
			return;
		}
		if (data.isEmpty()) {
			return;
		}
		for (Iterator it = listeners.iterator(); it.hasNext();) {
			LoadListener listener = (LoadListener) it.next();
			listener.onLoadFinished(data);
		}
	}
	
	/**
	 * Errors are forwarded only when the parent loader reports failure and is not stopped.
	 */
	public void onNetworkError(boolean believed) {
		checkThread();
		if (!hasFailed()) {
			return;
		}
		if (isStopped()) {
			return;
		}
		for (Iterator it = listeners.iterator(); it.hasNext();) {
			LoadListener listener = (LoadListener) it.next();
			listener.onNetworkError(believed);
		}
	}

	@Override
	public boolean isRunning() {
		return loader.isRunning();
	}

	@Override
	public boolean isNew() {
		return loader.isNew();
	}

	@Override
	public boolean hasFailed() {
		return loader.hasFailed();
	}

	@Override
	public boolean tryStart() {
		return loader.tryStart();
	}

	@Override
	public void setListener(LoadListener listener) {
		throw new RuntimeException("Unimplemented!");
	}

	@Override
	public boolean isPaused() {
		return loader.isPaused();
	}

	@Override
	public boolean isStopped() {
		return loader.isStopped();
	}

	@Override
	public boolean resume() {
		boolean result = loader.resume();
		if (result) {
			restartPending();
		}
		return result;
	}

	@Override
	public boolean cancel() {
		boolean result = loader.cancel();
		if (result) {
			reset();
		}
		return result;
	}

	@Override
	public boolean isStarted() {
		return loader.isStarted();
	}

	@Override
	public void start() {
		loader.start();
	}

	@Override
	public void stop() {
		loader.stop();
		reset();
	}

	@Override
	public boolean pause() {
		return loader.pause();
	}

	@Override
	public void removeUpdaters(Collection items) {
		checkThread();
		if (!isStarted()) {
			return;
		}
		for (Iterator it = tasks.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			if (items.contains(key)) {
				if (!pendingKeys.contains(key)) {
					((LoadTask)tasks.get(key)).restart();
					pendingKeys.add(key);
				}
			}
		}
	}

	@Override
	public void restart() {
		loader.restart();
	}

	@Override
	public boolean wasNetworkErrorInForeground() {
		return loader.wasNetworkErrorInForeground();
	}

	@Override
	public void removeListener(LoadListener listener) {
		checkThread();
		listeners.remove(listener);
	}

	@Override
	public void addListener(LoadListener listener) {
		checkThread();
		this.listeners.add(listener);
		if (!isStarted()) {
			return;
		}
		if (tasks.isEmpty()) {
			return;
		}
		this.pendingKeys.clear();
		this.pendingKeys.addAll(tasks.keySet());
		this.pendingData = new ArrayList(tasks.size());
		for (Iterator it = tasks.values().iterator(); it.hasNext();) {
			ManagedTask task = (ManagedTask)it.next();
			task.addListener(updateListener);
		}
	}
	
	public final void restartPending() {
		for (Iterator it = tasks.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			ManagedTask task = (ManagedTask) entry.getValue();
			if (pendingKeys.contains(entry.getKey())) {
				task.addListener(taskListener);
				task.removeListener(taskListener);
			}
		}
	}
	
	public final LoadListener taskListener = new LoadListener() {
		@Override
		public void onNetworkError(boolean believed) {
			CollectionUpdater.this.onNetworkError(believed);
		}
		
		@Override
		public void onLoadFinished(Object data) {
			handleItem((ContentItem)data);
		}

		@Override
		public void onRestart() {
		}
		@Override
		public void onRefresh() {
		}
		
		// Like updateListener, this records the item and submits the batch once no key is pending.
		public void handleItem(ContentItem item) {
			pendingKeys.remove(keyMapper.createKey(item.task.getType()));
			pendingData.add(item);
			if (pendingKeys.isEmpty()) {
				loader.deliverResult(pendingData);
				pendingData = new ArrayList(5);
			}
		}
	};

	/**
	 * pendingData is left as is; only keys, listeners and tasks are cleared.
	 */
	public void reset() {
		pendingKeys.clear();
		listeners.clear();
		tasks.clear();
	}
}
