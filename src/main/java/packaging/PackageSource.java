package packaging;

/**
 * The package (zip of parts) a part is read from.
 */
public interface PackageSource {
}
