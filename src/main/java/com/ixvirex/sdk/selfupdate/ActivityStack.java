/*
 * Keeps the app's live activities in a static stack of weak references so they can all be closed
 * before the process ends. Activities are added without duplicates and removed or finished one at
 * a time, and exitApp finishes all of them, newest first, before killing the process.
 */
package com.ixvirex.sdk.selfupdate;

import android.app.Activity;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.Stack;

class ActivityStack {
	private static ActivityStack instance;
	/**
	 * Weak references let closed activities be collected, and every loop skips entries whose
	 * referent is gone.
	 */
	private static Stack<WeakReference<Activity>> activities = new Stack<WeakReference<Activity>>();

	private ActivityStack() {}
	
	static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}
	
	void addActivity(Activity activity) {
		if (activity == null) {
			return;
		}

		boolean isExist = false;
		for (WeakReference<Activity> item : activities) {
			if (item == null) {
				continue;
			}
			Activity temp = item.get();
			if (temp == null) {
				continue;
			}
			// Two activities count as the same when their hashCode values match, so adding one
			// that is already tracked does nothing.
			if (temp.hashCode() == activity.hashCode()) {
				isExist = true;
				break;
			} else {
				isExist =  false;
			}
		}
		if (!isExist) {
			activities.add(new WeakReference<Activity>(activity));
		}
	}
	
	/**
	 * remove activity
	 * @param activity Activity
	 */
	void removeActivity(Activity activity) {
		if (activity == null) {
			return;
		}
		WeakReference<Activity> tempRemove = null;
		for (WeakReference<Activity> item : activities) {
			if (item == null) {
				continue;
			}
			Activity temp = item.get();
			if (temp == null) {
				continue;
			}
			if (temp.hashCode() == activity.hashCode()) {
				tempRemove = item;
				break;
			}
		}
		activities.remove(tempRemove);
	}
	
	/**
	 * finish activity
	 * @param activity Activity
	 */
	void finishActivity(Activity activity) {
		if (activity == null) {
			return;
		}
		WeakReference<Activity> tempRemove = null;
		for (WeakReference<Activity> item : activities) {
			if (item == null) {
				continue;
			}
			Activity temp = item.get();
			if (temp == null) {
				continue;
			}
			if (temp.hashCode() == activity.hashCode()) {
				activity.finish();
				tempRemove = item;
				break;
			}
		}
		activities.remove(tempRemove);
	}
	
	private void finishAll() {
		// Walks from the top down, so each removal inside finishActivity only shifts entries
		// already visited.
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i) != null) {
				finishActivity(activities.get(i).get());
			}
		}
		activities.clear();
	}
	
	void exitApp() {
		try {
			finishAll();
			// Kills the app's own process after finishing is requested, and any exception is
			// swallowed.
			Process.killProcess(Process.myPid());
			System.exit(0);
		} catch (Exception e) {
		}
	}
}
