package app.convert;

import java.util.ArrayList;
import util.ListHelper;
import util.Numbering;
import util.PatternMatch;
import util.StringHelper;
import util.StringParsing;
import util.TextPattern;

public final class OutlineNumbering extends NumberingScheme {
    public final int variant;
    public TextPattern pattern;

    public OutlineNumbering(int style, int variant, boolean strict, boolean lenient) {
        super(strict, lenient, style);
        this.variant = variant;
        this.pattern = new TextPattern(variant == 0 ? "\\d+\\)" : "\\d+\\.?");
    }

    @Override
    public final String buildPrefix(int lastLevel) {
        switch (variant) {
            case 0:
                return "\u0000)";
            default:
                String prefix = "";

                for (int level = 0; level <= lastLevel; ++level) {
                    prefix = StringHelper.concat(prefix, Numbering.labelFor(level) + ".");
                }

                return prefix;
        }
    }

    @Override
    public final RelationList parseHeading(String input) {
        switch (variant) {
            case 0:
                PatternMatch match = pattern.match(input);
                if (!match.matched) {
                    return null;
                }

                String label = match.value().substring(0, match.value().length() - 1);
                return new RelationList(new String[]{label}, match.value());
            default:
                if (StringParsing.isNullOrEmpty(input) || input.length() > 0 && input.charAt(0) == '0') {
                    return null;
                }

                ArrayList parts = new ArrayList();
                String remaining = input;
                int consumed = 0;
                char lastCharacter = '\0';
                PatternMatch segment;

                // Collect consecutive numbering segments until one ends with a space
                do {
                    segment = pattern.match(remaining);
                    if (!segment.matched) {
                        break;
                    }
                    lastCharacter = segment.value().charAt(segment.value().length() - 1);
                    ListHelper.add(parts, StringHelper.isWordChar(lastCharacter) ? segment.value() : segment.value().substring(0, segment.value().length() - 1));
                    consumed += segment.value().length();
                    remaining = StringHelper.removeRange(0, segment.end(), remaining);
                } while (!StringHelper.endsWith(segment.value(), " ", true));

                if (parts.size() == 0) {
                    return null;
                }

                if (!this.lenient && lastCharacter != '.') {
                    return null;
                }

                String[] labels = new String[parts.size()];

                for (int position = 0; position < parts.size(); ++position) {
                    labels[position] = (String) parts.get(position);
                }

                return new RelationList(labels, StringHelper.trimEnd(input.substring(0, consumed), StringHelper.TRIM_CHARS));
        }
    }

    @Override
    public final String incrementLabel(String currentLabel) {
        switch (variant) {
            case 0:
                int num = StringParsing.parseIntOrMin(currentLabel);
                return num == Integer.MIN_VALUE ? "" : Integer.toString(num + 1);

            default:
                int val = StringParsing.parseIntOrMin(currentLabel);
                return val == Integer.MIN_VALUE ? "" : Integer.toString(val + 1);
        }
    }

    @Override
    public final boolean isStartLabel(String label) {
        switch (variant) {
            case 0:
                return "1".equals(label);
            default:
                return "1".equals(label);
        }
    }
}
