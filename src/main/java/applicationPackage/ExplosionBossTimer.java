/*
 * Volatile flags marking the boss explosion's start and end across threads.
 */
package applicationPackage;

public class ExplosionBossTimer {

	public static volatile boolean explosionStarted, explosionFinished;
}
