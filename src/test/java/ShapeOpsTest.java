import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/*
 * Starts the program once through ShapeOps.main (it never returns) and checks
 * its window and the frames it saves into the working directory.
 */
public class ShapeOpsTest {

	private static final int RED = 0xFF0000, WHITE = 0xFFFFFF;
	private static final File blocked = frameFile(3);   // a non-empty folder stands where frame 03 goes
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void startProgram() {
		// Clears frames left by earlier runs so waitFor cannot pass on stale files.
		removeFrames();
		assertTrue(new File(blocked, "keep").mkdirs());
		System.setOut(new PrintStream(out, true));
		Thread program = new Thread(() -> ShapeOps.main(new String[0]));
		// Daemon, since main never returns and would otherwise keep the JVM alive after the tests.
		program.setDaemon(true);
		program.start();
	}

	@AfterClass
	public static void removeFrames() {
		// The folder matching frame 03 can only be deleted once it is empty, so its child goes
		// first.
		new File(blocked, "keep").delete();
		for (File f : new File(".").listFiles((dir, name) -> name.matches("SelectionSort_\\d+\\.gif")))
			f.delete();
	}

	@Test
	public void startShowsWindowAndSavesNestedRectangles() throws Exception {
		waitFor(frameFile(6));   // frame 05 is complete once 06 is there
		JFrame window = null;
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && "Our Second (Graphical) Application".equals(f.getTitle()))
				window = (JFrame) f;
		assertTrue(window.getContentPane().getComponent(0) instanceof ShapeViewer);

		// frame 05 draws 6 red outlines, 10 px apart from the top-left inward, on white
		BufferedImage image = ImageIO.read(frameFile(5));
		for (int i = 0; i <= 100; i++) {
			// Red only at 0, 10, …, 50 (six edges); 60–100 must be white. The mask drops alpha.
			int expected = i % 10 == 0 && i <= 50 ? RED : WHITE;
			assertEquals("left edge x=" + i, expected, image.getRGB(i, 200) & 0xFFFFFF);
			assertEquals("top edge y=" + i, expected, image.getRGB(200, i) & 0xFFFFFF);
		}
	}

	@Test
	public void unwritableFrameIsReportedAndLaterFramesSaved() throws Exception {
		// Frame 04 existing shows saving went on after frame 03 failed.
		waitFor(frameFile(4));
		assertTrue(out.toString(), out.toString().contains("Exception found"));
		assertTrue(blocked.isDirectory());
	}

	private static File frameFile(int n) {
		return new File(String.format("SelectionSort_%02d.gif", n));
	}

	private static void waitFor(File file) throws InterruptedException {
		// Waits up to 200 × 100 ms = 20 s.
		for (int i = 0; i < 200 && !file.isFile(); i++)
			Thread.sleep(100);
		assertTrue(file + " not saved", file.isFile());
	}
}
