/*
 * Generates the placeholder PNG drawables with plain Java2D, so it runs outside the app build.
 * main calls make once per drawable with a name, shape, colour, size and an optional word. make
 * paints the filled shape on a transparent canvas, fits and centres the word if there is one, and
 * writes the result into the drawable folder under the given name.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Builds the placeholder art under src/main/res/drawable: one solid shape each, with a word on the
 * art of image buttons. Run from the project's root: java build/MakeArt.java
 */
public class MakeArt {
    public static void main(String[] args) throws IOException {
        // title and image buttons: 48 by 48, with the word of what they do
        make("ic_back", false, 0x9E9E9E, 48, 48, "Back");
        make("ic_close", false, 0xF44336, 48, 48, "Close");
        make("ic_remove", false, 0xE91E63, 48, 48, "Remove");
        make("ic_setting", true, 0x607D8B, 48, 48, "Settings");
        make("ic_download", false, 0x00BCD4, 48, 48, "Save");
        make("ic_share", true, 0x4CAF50, 48, 48, "Share");
        // row icons of Settings and the level list's header
        make("ic_music", true, 0x9C27B0, 24, 24, null);
        make("ic_sounds", true, 0x2196F3, 24, 24, null);
        make("ic_vibration", true, 0x009688, 24, 24, null);
        make("ic_about", true, 0xFFC107, 24, 24, null);
        make("ic_privacy_policy", true, 0x795548, 24, 24, null);
        make("ic_head_level_list", false, 0x3F51B5, 320, 96, null);
    }

    /**
     * Draws one drawable and writes it as name.png. oval picks an ellipse over a full rectangle,
     * rgb is 0xRRGGBB, and a null word leaves the shape bare.
     */
    static void make(String name, boolean oval, int rgb, int width, int height, String word) throws IOException {
        // ARGB keeps the corners outside an oval transparent rather than black.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Color colour = new Color(rgb);
        g.setColor(colour);
        if (oval) {
            g.fillOval(0, 0, width, height);
        } else {
            g.fillRect(0, 0, width, height);
        }
        if (word != null) {
            // dark text on light shapes, white on dark ones
            double light = 0.299 * colour.getRed() + 0.587 * colour.getGreen() + 0.114 * colour.getBlue();
            g.setColor(light > 130 ? Color.BLACK : Color.WHITE);
            // Starts at 12 pt and steps down one point per pass until the word fits the width
            // minus a margin of 8 px on ovals or 4 px on rectangles. For a 48 px oval the word
            // must fit in 40 px. size-- sets the current size before lowering it.
            int size = 12;
            FontMetrics metrics;
            do {
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size--));
                metrics = g.getFontMetrics();
            } while (metrics.stringWidth(word) > width - (oval ? 8 : 4));
            // Centres horizontally, then sets the baseline to (height - text height) / 2 + ascent
            // so the glyph box sits centred vertically.
            g.drawString(word, (width - metrics.stringWidth(word)) / 2, (height - metrics.getHeight()) / 2 + metrics.getAscent());
        }
        // The graphics context is released before writing; the image keeps the pixels already
        // drawn.
        g.dispose();
        // The path is relative to the working directory, and the drawable directory must already
        // exist because nothing here creates it.
        ImageIO.write(image, "png", new File("src/main/res/drawable/" + name + ".png"));
    }
}
