/*
 * Bridges a launcher looper callback to the 3D engine: each execute() queues a new
 * DelayedRefreshTask, built from this task, on the shared CEngine instance.
 */
package app.engine.control;

import com.king.launcher.customitem.CustomItemLooper;
import com.sys.gl.engine.c3dengine.CEngine;

class EngineLooperTask implements CustomItemLooper.LooperTask {
	final AdLoader owner;
	
	EngineLooperTask(AdLoader owner){
		this.owner =owner;
	}

	@Override
	public void execute() {
		CEngine engine =CEngine.getInstance();
        engine.queueTask(new DelayedRefreshTask(this));
	}

}
