import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 * A simple class for drawing graphical animations
 * from within JAVA.
 *
 * Purpose:  This is an example of the MVC design pattern.  This class
 * is only responsible for rendering the data passed to it.
 */


public class ShapeViewer extends JComponent {

	                                      // static keeps there ONE value
	private static int frame = 0;         // saves to SelectionSort_##.gif files
	private static int count = 1;         // length of rectangle list to animate
	private static ArrayList<Rectangle> shapes = new ArrayList<>();  // list of rectangles

	public void setData(ArrayList<Rectangle> shapes) {
		// Keeps the caller's list itself in a static field shared by every viewer.
		ShapeViewer.shapes = shapes;
	}
	
	// repeats forever
	public void animate() {
		while(true) {
			// repaint only schedules painting and requests can merge; the sleep allows about ten
			// requests per second.
			repaint();
			try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }  // pause between frames
		}
	}

    // paints the current animation frame
    @Override
	public void paintComponent(Graphics g) {
    
        Rectangle bounds = g.getClipBounds();

        // create an Image object that draw graphics to memory 
        BufferedImage bi = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D img = (Graphics2D) bi.getGraphics();
        
        // set background color to WHITE
        img.setBackground(Color.WHITE); 
        img.clearRect(0, 0, bounds.width, bounds.height);
        img.setColor(Color.RED);         // color of rectangles
                
        // draw rectangles from list
        for (int i=0; i < count; i++) {
        	img.draw(shapes.get(i));
        }        
        
        // draw Image to the JComponent (the open Frame window)
        g.drawImage(bi,0,0,null);        
        saveImage(bi);
        // Keeps count in 0..size-1, so a frame with count 0 draws nothing; the list must not be
        // empty.
        count = ++count % shapes.size();
        
    }

    
    /**
     * @param bi the image to save
     *
     *  Method to create a numbered "gif" output file of the given image.
     *
     */
    private void saveImage(BufferedImage bi) {
    	// Pads to two digits, so 7 becomes 07; from 100 on, names have three digits.
    	String frameNumber = String.format("%02d", frame++); // gets frame, increments
    	try {
	        File file = new File("SelectionSort_" + frameNumber + ".gif"); // create gif file
	        // Every paint writes one file in the working directory; a failed write is only
	        // printed.
	        ImageIO.write(bi,"gif",file);	
		}
		catch(Exception e) {
			System.out.println("Exception found: " + e);
		}
	}    
    
}
