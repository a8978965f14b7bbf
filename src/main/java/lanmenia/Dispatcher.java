package lanmenia;

/** a thread that LanmeNia.dispose stops by clearing running and interrupting it */
public class Dispatcher extends Thread
{
	/**
	 * Volatile so that the thread reading the flag sees it cleared when dispose clears it from
	 * another thread.
	 */
	public volatile boolean running = true;
}
