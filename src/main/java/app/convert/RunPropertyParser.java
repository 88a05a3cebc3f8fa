/*
 * Reads the child elements of a run-properties block and records each one as a numbered property
 * on a ChartDocument. parseRunProperties walks the block's children and hands each one to
 * parseRunProperty. That method looks up the element name in RUN_PROP_NAMES and switches on the
 * index it gets back. Most cases read one value and store it with doc.set under a fixed property
 * id. Enumerated strings are turned into small integer codes by their index in ValueMapper.VALUES.
 * The same name table also identifies attribute names, so rFonts, u, lang, hyphen and asianLayout
 * are read attribute by attribute, and names matching no case are skipped.
 */
package app.convert;

import xml.ElementCursor;

public final class RunPropertyParser extends ElementParser {
    /** Property element names used while parsing a run's {@code w:rPr} block. Indexed by the integer constants below. */
    public static final util.StringTable RUN_PROP_NAMES = new util.StringTable(new String[]{
            "rStyle", "rFonts", "font", "b", "b-cs", "i", "i-cs", "caps", "smallCaps", "strike", "dstrike", "outline", "shadow", "emboss", "imprint", "noProof", "vanish", "snapToGrid", "webHidden", "color", "spacing", "w", "kern", "position", "sz", "sz-cs", "highlight", "u", "effect", "bdr", "shd", "fitText", "vertAlign", "rtl", "cs", "em", "hyphen", "lang", "asianLayout", "specVanish", "sym", "annotation", "gridSpan", "r", "br", "lit", "nor", "scr", "sty", "brk", "aln", "id", "vert", "vert-compress", "combine", "combine-brackets", "ascii", "h-ansi", "fareast", "hint", "val", "rule", "bidi"
    });
    /**
     * Each constant must equal the position of its name in RUN_PROP_NAMES, because element names
     * and attribute names are both matched by that index; "val" sits at position 60, so VAL is 60.
     * Inserting or reordering a name without shifting these constants sends elements and
     * attributes to the wrong case.
     */
    private static final int RSTYLE = 0, RFONTS = 1, FONT = 2, B = 3, B_CS = 4, I = 5, I_CS = 6, CAPS = 7, SMALLCAPS = 8, STRIKE = 9, DSTRIKE = 10, OUTLINE = 11, SHADOW = 12, EMBOSS = 13, IMPRINT = 14, NOPROOF = 15, VANISH = 16, SNAPTOGRID = 17, WEBHIDDEN = 18, COLOR = 19, SPACING = 20, W = 21, KERN = 22, POSITION = 23, SZ = 24, SZ_CS = 25, HIGHLIGHT = 26, U = 27, EFFECT = 28, BDR = 29, SHD = 30, FITTEXT = 31, VERTALIGN = 32, RTL = 33, CS = 34, EM = 35, HYPHEN = 36, LANG = 37, ASIANLAYOUT = 38, SPECVANISH = 39, SYM = 40, ANNOTATION = 41, GRIDSPAN = 42, R = 43, BR = 44, LIT = 45, NOR = 46, SCR = 47, STY = 48, BRK = 49, ALN = 50, ID = 51, VERT = 52, VERT_COMPRESS = 53, COMBINE = 54, COMBINE_BRACKETS = 55, ASCII = 56, H_ANSI = 57, FAREAST = 58, HINT = 59, VAL = 60, RULE = 61, BIDI = 62;

    /**
     * Loops while the reader yields another child inside rPr and parses one property element per
     * pass, always passing false for isNested.
     */
    @Override
    public final void parseRunProperties(ParseContext ctx, ChartDocument doc) {
        ElementCursor s = ctx.reader();
        while (s.nextChild(0, "rPr")) {
            this.parseRunProperty(ctx, doc, false);
        }
    }

    /**
     * Handles the property element at the reader's current position. Nothing follows the switch,
     * so return and break both end the method; only the default path calls skip. A name absent
     * from the table matches no case and reaches default.
     */
    @Override
    public final void parseRunProperty(ParseContext ctx, ChartDocument doc, boolean isNested) {
        ElementReader s = ctx.reader();
        util.StringTable names = RUN_PROP_NAMES;
        // The result is compared against the constants above, and the table is reused below to
        // classify attribute names.
        int propIndex = names.indexOf(s.attributes.name());
        util.XmlAttributes attrs = s.attributes;
        switch (propIndex) {
            case RSTYLE:
                // The val attribute is resolved through the context's style lookup, with 10 as its
                // first argument; a missing val passes null to lookupStyle.
                doc.set(50, ctx.lookupStyle(10, s.attribute("val", null)));
                return;
            case RFONTS:
                // rFonts carries its data only in attributes, which parseRunPropertiesChildren
                // reads using the same reader.
                this.parseRunPropertiesChildren(s, doc);
                return;
            case FONT:
                // A font element leaves the switch without setting anything.
                break;
            case B:
                // Each on/off property reads its value with toggleValue and stores it under its
                // own id; b uses break instead of return, which ends the method in the same way.
                doc.set(60, s.toggleValue());
                break;
            case B_CS:
                doc.set(250, s.toggleValue());
                return;
            case I:
                doc.set(70, s.toggleValue());
                return;
            case I_CS:
                doc.set(260, s.toggleValue());
                return;
            case CAPS:
                doc.set(120, s.toggleValue());
                return;
            case SMALLCAPS:
                doc.set(110, s.toggleValue());
                return;
            case STRIKE:
                doc.set(80, s.toggleValue());
                return;
            case DSTRIKE:
                doc.set(300, s.toggleValue());
                return;
            case OUTLINE:
                doc.set(90, s.toggleValue());
                return;
            case SHADOW:
                doc.set(100, s.toggleValue());
                return;
            case EMBOSS:
                doc.set(170, s.toggleValue());
                return;
            case IMPRINT:
                doc.set(180, s.toggleValue());
                return;
            case NOPROOF:
                doc.set(440, s.toggleValue());
                return;
            case VANISH:
                doc.set(130, s.toggleValue());
                return;
            case SNAPTOGRID:
                doc.set(330, s.toggleValue());
                return;
            case WEBHIDDEN:
                doc.set(132, s.toggleValue());
                return;
            case COLOR: {
                String colorVal = s.attribute("val", null);
                // Only a present val is converted and stored; without it the switch exits and the
                // color property is left unchanged.
                if (null != colorVal) {
                    doc.set(160, ValueConverter.parseColor(colorVal));
                    return;
                }
                break;
            }
            case SPACING:
                // The numeric properties spacing, w, kern, position, sz and sz-cs each store
                // intValue under their own id.
                doc.set(150, s.intValue());
                return;
            case W:
                doc.set(290, s.intValue());
                return;
            case KERN:
                doc.set(220, s.intValue());
                return;
            case POSITION:
                doc.set(200, s.intValue());
                return;
            case SZ:
                doc.set(190, s.intValue());
                return;
            case SZ_CS:
                doc.set(350, s.intValue());
                return;
            case HIGHLIGHT:
                // A missing val is passed to highlightColor as null, and whatever that returns is
                // stored.
                doc.set(20, ValueMapper.highlightColor(s.attribute("val", null)));
                return;
            case U:
                // Underline: the "color" and "val" attributes.
                while (s.nextAttribute(true)) {
                    // Attribute names are matched against the run table, so "color" hits COLOR and
                    // "val" hits VAL. Any other attribute is ignored, and each match is applied on
                    // its own, whatever the attribute order.
                    int attrIndex = names.indexOf(attrs.name());
                    if (attrIndex != COLOR) {
                        if (attrIndex != VAL) {
                            continue;
                        }
                        doc.set(140, ValueMapper.underlineType(attrs.value()));
                        continue;
                    }
                    // The underline color goes to id 450, apart from the text color at 160.
                    doc.set(450, ValueConverter.parseColor(attrs.value()));
                }
                break;
            case EFFECT: {
                String effectVal = s.attribute("val", null);
                int effect;
                // For example, a val whose index in VALUES is 30 gives 1, and 28 or 29 give 2. A
                // missing or unlisted val gives 0, and 0 is still stored.
                switch (ValueMapper.VALUES.indexOf(effectVal)) {
                    case 28:
                    case 29:
                        effect = 2;
                        break;
                    case 30:
                        effect = 1;
                        break;
                    case 31:
                    case 32:
                        effect = 4;
                        break;
                    case 33:
                    case 34:
                        effect = 5;
                        break;
                    case 35:
                        effect = 6;
                        break;
                    case 36:
                        effect = 3;
                        break;
                    default:
                        effect = 0;
                        break;
                }
                doc.set(310, effect);
                return;
            }
            case BDR:
                // bdr and shd are read whole by the reader's readBorder and readShading and stored
                // as single values.
                doc.set(360, s.readBorder());
                return;
            case SHD:
                doc.set(370, s.readShading());
                return;
            case FITTEXT: {
                // The id attribute is read first, but FitText is built with width first and id
                // second.
                int id = s.intAttribute(0, "id");
                int width = s.intValue();
                doc.set(880, new FitText(width, id));
                return;
            }
            case VERTALIGN: {
                String alignVal = s.attribute("val", null);
                int alignIndex = ValueMapper.VALUES.indexOf(alignVal);
                // The initial 2 survives only when the index is 90. Index 89 gives 1, and any
                // other value, including a missing val, gives 0.
                int vertAlign = 2;
                if (alignIndex == 89) {
                    vertAlign = 1;
                } else if (alignIndex != 90) {
                    vertAlign = 0;
                }
                doc.set(210, vertAlign);
                return;
            }
            case RTL:
                doc.set(265, s.toggleValue());
                return;
            case CS:
                doc.set(268, s.toggleValue());
                return;
            case EM: {
                String emVal = s.attribute("val", null);
                int emIndex = ValueMapper.VALUES.indexOf(emVal);
                int emphasis;
                // Indices 0, 1 and 2 map in reverse to 3, 2 and 1, and 3 and 4 both give 4;
                // anything else, including a missing val, stores 0.
                switch (emIndex) {
                    case 0:
                        emphasis = 3;
                        break;
                    case 1:
                        emphasis = 2;
                        break;
                    case 2:
                        emphasis = 1;
                        break;
                    case 3:
                    case 4:
                        emphasis = 4;
                        break;
                    default:
                        emphasis = 0;
                        break;
                }
                doc.set(770, emphasis);
                return;
            }
            case HYPHEN:
                // Only the val and rule attributes are used; any other attribute is ignored.
                while (s.nextAttribute(true)) {
                    int attrIndex = names.indexOf(attrs.name());
                    if (attrIndex != VAL) {
                        if (attrIndex != RULE) {
                            continue;
                        }
                        String ruleVal = attrs.value();
                        int rule;
                        // Rule indices 91 through 96 map in order to 1 through 6, so 93 gives 3;
                        // an unlisted value stores 0.
                        switch (ValueMapper.VALUES.indexOf(ruleVal)) {
                            case 91:
                                rule = 1;
                                break;
                            case 92:
                                rule = 2;
                                break;
                            case 93:
                                rule = 3;
                                break;
                            case 94:
                                rule = 4;
                                break;
                            case 95:
                                rule = 5;
                                break;
                            case 96:
                                rule = 6;
                                break;
                            default:
                                rule = 0;
                                break;
                        }
                        doc.set(460, rule);
                        continue;
                    }
                    // Only the first character of a non-empty val is kept, at id 470; an empty val
                    // sets nothing.
                    if (util.Strings.notEmpty(attrs.value())) {
                        doc.set(470, attrs.value().charAt(0));
                    }
                }
                break;
            case LANG: {
                // found turns true only when a fareast, val or bidi attribute is seen, because
                // every other attribute continues before the assignment.
                boolean found = false;
                while (s.nextAttribute(true)) {
                    int attrIndex = names.indexOf(attrs.name());
                    // The three recognised attributes go to three ids, each parsed by
                    // Languages.parse with false: fareast to 390, val to 380 and bidi to 340.
                    if (attrIndex != FAREAST) {
                        if (attrIndex != VAL) {
                            if (attrIndex != BIDI) {
                                continue;
                            }
                            doc.set(340, util.Languages.parse(attrs.value(), false));
                        } else {
                            doc.set(380, util.Languages.parse(attrs.value(), false));
                        }
                    } else {
                        doc.set(390, util.Languages.parse(attrs.value(), false));
                    }
                    found = true;
                }
                // A lang element with none of those attributes stores 0 at id 380 instead of
                // leaving the previous value.
                if (!found) {
                    doc.set(380, 0);
                    return;
                }
                break;
            }
            case ASIANLAYOUT: {
                // A new AsianLayout is built for each element and stored even when it has no
                // attributes, so unset fields keep the object's defaults.
                AsianLayout layout = new AsianLayout();
                while (s.nextAttribute(true)) {
                    switch (names.indexOf(attrs.name())) {
                        case ID:
                            // id and the three boolean flags are read through the reader's
                            // current-attribute accessors, while combine-brackets passes the raw
                            // string to bracketType.
                            layout.id = s.currentInt();
                            continue;
                        case VERT:
                            layout.vert = s.currentBoolean();
                            continue;
                        case VERT_COMPRESS:
                            layout.vertCompress = s.currentBoolean();
                            continue;
                        case COMBINE:
                            layout.combine = s.currentBoolean();
                            continue;
                        case COMBINE_BRACKETS:
                            layout.combineBrackets = ValueMapper.bracketType(attrs.value());
                            continue;
                        default:
                            continue;
                    }
                }
                doc.set(780, layout);
                return;
            }
            case SPECVANISH:
                doc.set(10, s.toggleValue());
                return;
            case SYM:
                // readSymbol consumes the sym element; this method stores nothing for it.
                s.readSymbol();
                return;
            case ANNOTATION: {
                AnnotationParser annotations = ObjectParsers.ANNOTATIONS;
                ElementReader annotationReader = ctx.reader();
                RunAttributeScanner annotation = new RunAttributeScanner(annotationReader);
                // If the scanner cannot read an annotation, break ends the method without skipping
                // the element.
                if (!annotation.read()) {
                    break;
                }
                String type = annotation.type;
                util.StringTable annotationNames = AnnotationParser.NAMES;
                // The kind comes from AnnotationParser.NAMES. Kind 4 stores
                // annotationValue(annotation, 0) at id 14, kind 5 stores
                // annotationValue(annotation, 1) at id 12, kind 7 walks nested children, and any
                // other kind skips the element.
                int kind = annotationNames.indexOf(type);
                if (kind != 4) {
                    if (kind != 5) {
                        if (kind != 7) {
                            annotationReader.skip();
                            return;
                        }
                        // For kind 7, only children whose name index is 8 are entered, and inside
                        // them only elements with index 11 reach the content parser together with
                        // the scanner. Every other child at either level is skipped.
                        while (annotationReader.nextChild(0, "annotation")) {
                            util.XmlAttributes annotationAttrs = annotationReader.attributes;
                            if (annotationNames.indexOf(annotationAttrs.name()) != 8) {
                                annotationReader.skip();
                                continue;
                            }
                            while (annotationReader.nextChild(0, "content")) {
                                if (annotationNames.indexOf(annotationAttrs.name()) != 11) {
                                    annotationReader.skip();
                                    continue;
                                }
                                annotations.contentParser.parseContent(ctx, doc, annotation);
                            }
                        }
                        break;
                    }
                    doc.set(12, AnnotationParser.annotationValue(annotation, 1));
                    return;
                }
                doc.set(14, AnnotationParser.annotationValue(annotation, 0));
                return;
            }
            case GRIDSPAN: {
                // Applies only when the enclosing node of kind 7 is a paragraph.
                ParseNode node = ctx.nodes.findAncestor(7);
                // instanceof is false for null, so a missing ancestor and a non-paragraph ancestor
                // both leave paragraph null.
                Paragraph paragraph = node instanceof Paragraph ? (Paragraph) node : null;
                if (null != paragraph) {
                    // gridSpan is written to the paragraph's own property set, not to doc; without
                    // a paragraph ancestor the value is never read.
                    paragraph.properties.set(3900, s.intValue());
                    return;
                }
                break;
            }
            case R:
                // A nested r element is parsed by the shared run parser, with null as its second
                // argument.
                ObjectParsers.RUN.parse(ctx, null);
                return;
            case BR: {
                // The break is read by BreakReader, and the result is appended to the reader's
                // text buffer; doc receives no property here.
                s.text.append(BreakReader.read(s, doc));
                return;
            }
            default:
                // Math run properties are only read inside math content.
                if (ctx.inMath()) {
                    ElementReader mathReader = ctx.reader();
                    // lit, nor and aln pass their boolean to setFlag twice with their own id,
                    // while brk always passes true and the result of BoolReader.readFlag.
                    switch (names.indexOf(mathReader.attributes.name())) {
                        case LIT: {
                            boolean lit = mathReader.boolValue();
                            doc.setFlag(lit, lit, 700);
                            return;
                        }
                        case NOR: {
                            boolean nor = mathReader.boolValue();
                            doc.setFlag(nor, nor, 710);
                            return;
                        }
                        case SCR: {
                            // scr and sty resolve val through their ValueTables lookups, with
                            // first arguments 0 and 2, and go to dedicated setters instead of set.
                            doc.setMathScript(ValueTables.SCRIPTS.lookup(0, mathReader.attribute("val", null)));
                            return;
                        }
                        case STY: {
                            doc.setMathStyle(ValueTables.STYLES.lookup(2, mathReader.attribute("val", null)));
                            return;
                        }
                        case BRK:
                            doc.setFlag(true, BoolReader.readFlag(mathReader), 740);
                            return;
                        case ALN: {
                            boolean aln = mathReader.boolValue();
                            doc.setFlag(aln, aln, 750);
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Reached by unknown names, by math names outside math content, and by names that
                // match no math case; the whole element is skipped.
                s.skip();
                return;
        }
    }

    /**
     * Reads the font attributes of a {@code w:rFonts} element.
     */
    @Override
    public final void parseRunPropertiesChildren(ElementReader s, ChartDocument doc) {
        // Every attribute of rFonts is visited. ascii, h-ansi, fareast and cs each pass the font
        // name to setFont under ids 230, 240, 235 and 270, and unknown attributes are ignored.
        while (s.nextAttribute(true)) {
            util.XmlAttributes attrs = s.attributes;
            switch (RUN_PROP_NAMES.indexOf(attrs.name())) {
                case ASCII:
                    ValueConverter.setFont(doc, 230, attrs.value(), false);
                    break;
                case H_ANSI:
                    ValueConverter.setFont(doc, 240, attrs.value(), false);
                    break;
                case FAREAST:
                    ValueConverter.setFont(doc, 235, attrs.value(), false);
                    break;
                case HINT: {
                    String hintStr = attrs.value();
                    int hintVal = 1;
                    // Indices 17 and 18 keep the starting value 1, 19 gives 2, and any other value
                    // gives 0; once a hint attribute is present, a code is always stored at 400.
                    switch (ValueMapper.VALUES.indexOf(hintStr)) {
                        case 17:
                        case 18:
                            break;
                        case 19:
                            hintVal = 2;
                            break;
                        default:
                            hintVal = 0;
                            break;
                    }
                    doc.set(400, hintVal);
                    break;
                }
                case CS:
                    ValueConverter.setFont(doc, 270, attrs.value(), false);
                    break;
                default:
                    break;
            }
        }
    }
}
