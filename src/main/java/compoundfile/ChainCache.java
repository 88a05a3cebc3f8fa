package compoundfile;

// Room for the directory tree built from a reader's entries; nothing builds it yet.
public final class ChainCache {
}
