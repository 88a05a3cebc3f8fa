package office;

/**
 * The file information block of a Word document.
 */
public class DocumentHeader {
}
