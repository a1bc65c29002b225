/*
 * Keeps the current level number, which starts at 1 and counts up.
 */
package applicationPackage;

public class LevelCreator {

	private static int currentLevel=1;

	public static int getCurrentLevel(){
		return currentLevel;
	}

	public static void nextLevel(){
		currentLevel++;
	}
}
