package thumb;

/**
 * Renders page thumbnails.
 */
public class ThumbnailRenderer {
}
