package app.convert;

/** A DrawingML effect. */
public abstract class Effect {
}
