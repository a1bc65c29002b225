/*
 * Starts the CaptainSkull MIDlet in a headless MicroEmulator and walks it through the intro, the
 * game start, level completion and the return to the game. The tests share state through static
 * fields and run in name order, so the job numbers set the sequence. Key presses go through the
 * emulator's display access. waitFor polls the current screen up to 200 times at 50 ms, about ten
 * seconds.
 */
package mainPackage;

import static org.junit.Assert.*;

import applicationPackage.CollisionHandler;
import applicationPackage.EnviromentGenerator;
import applicationPackage.ExplosionBossTimer;
import applicationPackage.LevelCreator;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.game.TiledLayer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// The jobs in turn, on one MIDlet started as the host does
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CaptainSkullTest {

	private static Displayable intro;
	private static TiledLayer starBoard;

	@BeforeClass
	public static void startMIDlet(){
		// Headless AWT lets the emulator run with no window.
		System.setProperty("java.awt.headless", "true");
		// Because the system class loader is used, the MIDlet and this test see the same static
		// fields, such as gameCanvas and the flags.
		Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "mainPackage.CaptainSkull"});
	}

	private static Displayable current(){
		return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	private static void pressKeyUntil(Class shown) throws InterruptedException{
		// KEY_NUM5 goes to whichever screen is current.
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
		waitFor(shown);
	}

	private static void waitFor(Class shown) throws InterruptedException{
		// The intro is excluded, so a later wait for LevelCompleteCanvas needs a new instance.
		// During job1, intro is still null, so any instance counts.
		for(int i=0;i<200 && !(shown.isInstance(current()) && current()!=intro);i++){
			Thread.sleep(50);
		}
		// This assertion fails after the full wait if the wanted screen never shows.
		assertTrue(shown.isInstance(current()));
	}

	private static void assertLayersHoldBoards(){
		assertSame(EnviromentGenerator.getInstance().starBoard, CaptainSkull.gameCanvas.layerManager.getLayerAt(0));
		assertSame(EnviromentGenerator.getInstance().groundUnitBoard, CaptainSkull.gameCanvas.layerManager.getLayerAt(1));
		// The size check rules out stale layers left over from an earlier build.
		assertEquals(2, CaptainSkull.gameCanvas.layerManager.getSize());
	}

	@Test
	public void job1LaunchShowsIntro() throws InterruptedException{
		waitFor(LevelCompleteCanvas.class);
		intro=current();
		assertTrue(MainCanvas.startScreen);
	}

	@Test
	public void job2KeyOnIntroStartsGame() throws InterruptedException{
		pressKeyUntil(MainCanvas.class);
		assertLayersHoldBoards();
		assertFalse(MainCanvas.startScreen);
		assertTrue(MainCanvas.playerLock);
		assertEquals(0, MainCanvas.playerLockCounter);
		assertFalse(CollisionHandler.getInstance().userDead);
		// The board is kept so that job4 can check that returning to the game reuses it and does
		// not generate a new one.
		starBoard=EnviromentGenerator.getInstance().starBoard;
		// A second key on the intro does nothing more
		MainCanvas.playerLockCounter=1;
		((LevelCompleteCanvas) intro).keyPressed(Canvas.KEY_NUM5);
		assertEquals(1, MainCanvas.playerLockCounter);
	}

	@Test
	public void job3DeadBossShowsLevelComplete() throws InterruptedException{
		CollisionHandler.getInstance().scorePoint=1200;
		// Setting both explosion flags and bossDead meets the check in MainCanvas.run, which moves
		// the level from 1 to 2.
		ExplosionBossTimer.explosionStarted=true;
		ExplosionBossTimer.explosionFinished=true;
		MainCanvas.bossDead=true;
		waitFor(LevelCompleteCanvas.class);
		assertEquals(2, LevelCreator.getCurrentLevel());
	}

	@Test
	public void job4KeyThereReturnsToGame() throws InterruptedException{
		pressKeyUntil(MainCanvas.class);
		assertSame(starBoard, EnviromentGenerator.getInstance().starBoard);
		assertLayersHoldBoards();
		// The return path is expected to have cleared all three boss flags.
		assertFalse(MainCanvas.bossDead || ExplosionBossTimer.explosionFinished || ExplosionBossTimer.explosionStarted);
	}
}
