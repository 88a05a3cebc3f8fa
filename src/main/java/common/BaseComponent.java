package common;

/**
 * Common base of the components under base/.
 */
public class BaseComponent
{
}
