/*
 * Stand-in for the image CDN and partner web pages the answers point at: every /static/... path of
 * BackendStandIn answers a plain placeholder PNG, one solid colour derived from the path (no real
 * art), or for .html a blank page naming the path.
 */
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Placeholders {

    private Placeholders() {
    }

    static String page(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace("<", "").replace("&", "");
        return "<html><body><p>" + name + "</p></body></html>";
    }

    static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
