package base;

import common.BaseComponent;

/**
 * Declares no members of its own; all behaviour comes from BaseComponent.
 */
public abstract class Gauge extends BaseComponent
{
}
