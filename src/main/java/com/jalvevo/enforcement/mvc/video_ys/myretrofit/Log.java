/*
 * Wraps android.util.Log with a fixed tag prefix. d, i, w and the one-argument e methods write
 * only when the static debug flag, false until set, is true.
 */
package com.jalvevo.enforcement.mvc.video_ys.myretrofit;

public class Log {
	public static boolean debug;
	private String tag;

	public Log(String tag) {
		this.tag = "### AiHao ### " + tag
;
	}

	public Log(Class<?> cls) {
		this.tag = "### AiHao ### " + cls.getName() + "-" + cls.hashCode();
	}

	public void d(String msg) {
		if (Log.debug)
			android.util.Log.d(tag, msg);
	}

	public void i(String msg) {
		if (Log.debug)
			android.util.Log.i(tag, msg);
	}

	public void w(String msg) {
		if (Log.debug)
			android.util.Log.w(tag, msg);
	}

	public void e(String msg) {
		if (Log.debug)
			android.util.Log.e(tag, msg);
	}

	public void e(Throwable tr) {
		if (Log.debug)
			android.util.Log.e(tag, "", tr);
	}
	/**
	 * Ignores both the instance tag and the debug flag, writes at debug level, and returns
	 * silently on null or empty input. A 1200-character message prints as 512, 512, then 176
	 * characters.
	 */
	public void e(String tag, String msg) {
		if(tag==null||tag.length()==0
				||msg==null||msg.length()==0)
			return;
		int segmentSize = 512;
		long length = msg.length();
		if (length <= segmentSize ) {//长度小于等于限制直接打印
			android.util.Log.d(tag, msg);
		}else {
			while (msg.length() > segmentSize ) {//循环分段打印日志
				String logContent = msg.substring(0, segmentSize );
				msg = msg.substring(segmentSize);
				android.util.Log.d(tag, logContent);
			}
			android.util.Log.d(tag, msg);//打印剩余日志
		}
	}

}
