package applicationPackage;

public class ExplosionBossTimer {

	public static boolean explosionStarted, explosionFinished;
}
