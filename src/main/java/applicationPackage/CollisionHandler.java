/*
 * Shared singleton holding the score and a flag for the player's death.
 */
package applicationPackage;

public class CollisionHandler {

	private static CollisionHandler instance=new CollisionHandler();
	public int scorePoint;
	public boolean userDead;

	public static CollisionHandler getInstance(){
		return instance;
	}
}
