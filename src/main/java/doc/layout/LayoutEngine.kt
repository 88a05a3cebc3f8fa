/*
 * Lays a paragraph out into line views that fit a given width and height, and stacks page views
 * vertically while zooming their container to the screen width. layoutLine first settles the
 * paragraph spacing. Then, for each line, it may build a bullet (first line only), works out the
 * indent and fills the line with leaf views until the width runs out. If a leaf overflowed, it
 * backs up to an earlier break boundary, then aligns the line and checks whether it still fits in
 * the remaining height. List counters stored on the list definitions change as bullets are laid
 * out, so each call for a list paragraph advances that numbering. fitPage caches the display size
 * in the shared instance's fields.
 */
package doc.layout

import android.graphics.Typeface
import android.util.DisplayMetrics
import breaker.LineBreaker
import common.Utils
import env.LayoutEnv
import factory.ViewFactory
import java.util.ArrayList
import kotlin.math.ceil
import kotlin.math.max
import list.ListFormatter
import model.Document
import model.Element
import office.DocSession
import pdf.render.PageContainerView
import pg.PGBulletText
import render.RenderState
import text.TextDocument
import view.AbstractView
import view.PageAttr
import view.ParaAttr

/**
 * 排版：把段落按行排入可用区域，并把页面按屏幕宽度适配
 */
class LayoutEngine {
    /**
     * Screen size in pixels. fitPage fills both fields from the container's display metrics while
     * either is still 0, and later calls reuse the cached values.
     */
    @JvmField
    var screenWidth = 0

    @JvmField
    var screenHeight = 0

    companion object {
        /**
         * Shared instance; its screen size fields persist across fitPage calls.
         */
        @JvmField
        val instance = LayoutEngine()

        /**
         * 在 [vpWidth] x [vpHeight] 的区域内逐行排版段落 [layout]，返回最后一行的排版状态
         */
        @JvmStatic
        fun layoutLine(
            ctx: LayoutEnv,
            src: Document, renderState: RenderState,
            pageAttr: PageAttr,
            paraAttr: ParaAttr,
            layout: ParagraphView,
            fromReadPos: Long,
            vpWidth: Int, vpHeight: Int,
            flag: Int
        ): Int {
            // Flag bits: bit 0 forces at least one line even with no height left, bit 1 keeps
            // lines that overflow, and bit 3 lets the reported width shrink to the widest line
            // instead of staying at least vpWidth. The return value is the last leaf's layout
            // result, or 1 when a line did not fit.
            var leftIndent = paraAttr.leftIndent
            // Indents wider than the viewport give a negative width, and the full viewport width
            // is used instead. For example, vpWidth 300 with indents 200 and 150 lays lines out in
            // 300.
            var availWidth = vpWidth - leftIndent - paraAttr.rightIndent
            if (availWidth < 0) {
                availWidth = vpWidth
            }
            var maxWidth = if ((flag ushr 3 and 1) == 1) 0 else vpWidth
            val paraElement = layout.element
            val paraEnd = paraElement.endOffset
            val prev = layout.prev
            var remainHeight: Int
            // The first paragraph in its container gets its full space before, while later ones
            // merge it with the previous paragraph's space after. Space after is always reserved
            // from the height up front.
            if (prev == null) {
                val spaceBefore = paraAttr.spaceBefore
                remainHeight = vpHeight - spaceBefore
                layout.spaceBefore = spaceBefore
                layout.spaceAfter = paraAttr.spaceAfter
                layout.y += spaceBefore
            } else {
                var height = vpHeight
                val spaceBefore = paraAttr.spaceBefore
                if (spaceBefore > 0) {
                    // 段前间距与上一段的段后间距合并
                    val over = max(0, spaceBefore - prev.spaceAfter)
                    // Example: space before 12 and a previous space after 8 add only 4, and a
                    // space before of 6 adds nothing.
                    height -= over
                    layout.spaceBefore = over
                    layout.y += over
                }
                val spaceAfter = paraAttr.spaceAfter
                remainHeight = height - spaceAfter
                layout.spaceAfter = spaceAfter
            }
            // Bit 0 lets one line be laid out even when the spacing used up the height; it is
            // cleared after the first line.
            var forceFirst = (flag and 1) == 1
            if (remainHeight < 0 && !forceFirst) {
                return 1
            }
            // The first line view is attached before anything is measured; if it turns out not to
            // fit, it is removed again further down.
            var line = ViewFactory.createView(ctx, paraElement, paraElement, 6) as LineView
            line.startOffset = fromReadPos
            layout.appendChild(line)
            // The first leaf of each line always sees bit 0 set, whatever the caller passed; later
            // leaves of the same line get it cleared.
            val lineFlag = flag or 1
            // Bit 1 keeps each laid-out line even when it overflows the height, holds no leaf or
            // has no usable width.
            val keepAll = (lineFlag ushr 1 and 1) == 1
            var offset = fromReadPos
            var firstLine = true
            var totalHeight = 0
            var lineY = 0
            var bulletWidth = -1
            var state = 0
            // Stops when height runs out (a forced first line is still laid out), the paragraph
            // text ends, or a leaf returns 3.
            while ((remainHeight > 0 || forceFirst) && offset < paraEnd && state != 3) {
                // A bullet is built only on the first line when layout starts at the paragraph
                // start, so a paragraph resumed part way gets none. A list id or a bullet index
                // selects it.
                val bullet: BulletView?
                if (firstLine && fromReadPos == paraElement.startOffset) {
                    if (paraAttr.listId >= 0 && paraAttr.listLevel >= 0 || paraAttr.pgBulletIndex >= 0) {
                        bullet = ViewFactory.createView(ctx, null, null, 13) as BulletView
                        synchronized(bullet) {
                            bullet.x = paraAttr.bulletOffset + leftIndent
                            bullet.y = lineY
                            val label: String
                            val leaf: Element?
                            if (paraAttr.listId >= 0) {
                                // The list definition is looked up by id in the session's list
                                // manager; if none exists, the block is left early and no label,
                                // size or width is set on the bullet.
                                val lists = layout.getContainer().getSession().getListManager().value
                                val listDef = lists[paraAttr.listId] ?: return@synchronized
                                leaf = (src as TextDocument).getLeaf(paraElement.endOffset - 1L)
                                val level = listDef.getLevel(paraAttr.listLevel)
                                // The label is formatted from the counters as they stand before
                                // this paragraph's increment below.
                                label = ListFormatter.format(listDef, level, renderState, paraAttr.listLevel)
                                // Mode 1 keeps its own last level and counters, so the two
                                // numberings advance independently.
                                var last = if (renderState.mode == 1) listDef.lastLevelAlt else listDef.lastLevel
                                var index = paraAttr.listLevel
                                // Example: going back from level 2 to level 0 resets levels 1
                                // through 8, and going from level 0 straight to level 2 bumps the
                                // skipped level 1 once. The current level is then incremented and
                                // recorded as the last level.
                                if (index < last) {
                                    // 回到上层级时清零更深层级的编号
                                    index++
                                    while (index < 9) {
                                        if (renderState.mode == 1) {
                                            listDef.getLevel(index).counterAlt = 0
                                        } else {
                                            listDef.getLevel(index).counter = 0
                                        }
                                        index++
                                    }
                                } else if (index > last) {
                                    // 跳过的中间层级也要计数
                                    last++
                                    while (last < paraAttr.listLevel) {
                                        val skipped = listDef.getLevel(last)
                                        if (renderState.mode == 1) {
                                            skipped.counterAlt++
                                        } else {
                                            skipped.counter++
                                        }
                                        last++
                                    }
                                }
                                if (renderState.mode == 1) {
                                    level.counterAlt++
                                    listDef.lastLevelAlt = paraAttr.listLevel
                                } else {
                                    level.counter++
                                    listDef.lastLevel = paraAttr.listLevel
                                }
                                bullet.levelState = level
                            } else if (paraAttr.pgBulletIndex >= 0) {
                                // Bullet-index paragraphs take character attributes from the
                                // paragraph's first leaf, while list paragraphs take them from its
                                // last.
                                leaf = (src as TextDocument).getLeaf(paraElement.startOffset)
                                val session: DocSession = layout.getContainer().getSession()
                                // The bullet text holder is created once per session and shared by
                                // every later paragraph. An index past the end of its list yields
                                // an empty label.
                                if (session.bulletText == null) {
                                    val bulletText = PGBulletText(3)
                                    bulletText.texts = ArrayList()
                                    session.bulletText = bulletText
                                }
                                val bulletText = session.bulletText as PGBulletText
                                val index = paraAttr.pgBulletIndex
                                var bulletString: String? = null
                                if (index >= 0) {
                                    val texts = bulletText.texts
                                    if (index < texts.size) {
                                        bulletString = texts[index] as String?
                                    }
                                }
                                label = bulletString ?: ""
                            } else {
                                label = ""
                                leaf = null
                            }
                            // The bullet's character attributes come from the paragraph and leaf
                            // attributes, and the paint follows them: bold sets fake bold, and
                            // italic skews the text.
                            Utils.fillCharAttr(bullet.charAttr, paraElement.attributes, leaf!!.attributes)
                            val style = bullet.charAttr
                            val bold = style.bold
                            if (bold && style.italic) {
                                bullet.paint.textSkewX = -0.2f
                                bullet.paint.isFakeBoldText = true
                            } else if (bold) {
                                bullet.paint.isFakeBoldText = true
                            } else if (style.italic) {
                                bullet.paint.textSkewX = -0.25f
                            }
                            // The typeface is always the serif default, whatever the character
                            // attributes say. The size is the scale percent times the point size
                            // converted to pixels, e.g. scale 100 and 12 pt give 16 px.
                            bullet.paint.typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL)
                            // 磅值换算为像素
                            bullet.paint.textSize = style.fontScale / 100.0f * style.fontSize * 1.3333334f
                            bullet.paint.color = bullet.charAttr.fontColor
                            // The label width is the sum of the paint's per-character widths.
                            val length = label.length
                            val widths = FloatArray(length)
                            bullet.paint.getTextWidths(label, widths)
                            var textWidth = 0.0f
                            for (i in 0 until length) {
                                textWidth += widths[i]
                            }
                            // 符号后的正文对齐到 28 像素的制表位
                            val remainder = ((bullet.x + textWidth) % 28.0f).toInt()
                            if (remainder > 0) {
                                textWidth += 28.0f - remainder
                            }
                            bullet.width = textWidth.toInt()
                            // The height is the paint's descent minus ascent, rounded up.
                            bullet.height = ceil(bullet.paint.descent() - bullet.paint.ascent()).toInt()
                            bullet.text = label
                        }
                        layout.bulletView = bullet
                    } else {
                        bullet = null
                    }
                    // bulletWidth carries over to later lines, where it can set the hanging
                    // indent.
                    if (bullet != null) {
                        bulletWidth = bullet.width
                    }
                } else {
                    bullet = null
                }
                var indent: Int
                // The first-line indent is the bullet width plus any positive first-line indent; a
                // negative first-line indent is ignored here. For example, bullet 30 and indent 20
                // give 50.
                if (firstLine) {
                    indent = if (bulletWidth <= 0) 0 else bulletWidth
                    val firstIndent = paraAttr.firstLineIndent
                    if (firstIndent > 0) {
                        indent += firstIndent
                    }
                } else if (paraAttr.firstLineIndent < 0) {
                    // 悬挂缩进
                    indent = if (bulletWidth > 0 && ctx.getMode() == 2) bulletWidth else -paraAttr.firstLineIndent
                } else {
                    // Later lines start at the left indent when the first-line indent is not
                    // negative. When it is negative, they are indented by its magnitude (e.g. -20
                    // gives 20), or by the bullet width in env mode 2 when a bullet was built.
                    indent = 0
                }
                // This applies only to a bulleted first line whose start lands exactly on the
                // hanging position. A negative attribute 4104, or else the presence of attribute
                // 4097, moves the bullet to x 0, drops the left indent and indents the text by
                // just the bullet width.
                if (bullet != null && paraAttr.leftIndent + indent == paraAttr.hangingPos) {
                    run {
                        if (paraElement.attributes.getAttribute(4104.toShort(), true) != Int.MIN_VALUE) {
                            var value = paraElement.attributes.getAttribute(4104.toShort(), true)
                            if (value == Int.MIN_VALUE) {
                                value = 0
                            }
                            if (value < 0) {
                                bullet.x = 0
                                indent = bulletWidth
                                leftIndent = 0
                                return@run
                            }
                        }
                        if (paraElement.attributes.getAttribute(4097.toShort(), true) != Int.MIN_VALUE) {
                            bullet.x = 0
                            indent = bulletWidth
                            leftIndent = 0
                        }
                    }
                }
                // The line is placed at left indent plus indent, and its usable width shrinks by
                // the indent.
                line.indentWidth = indent
                line.x = leftIndent + indent
                line.y = lineY
                val lineAvail = availWidth - indent
                val lineStart = line.startOffset
                val lineElem = line.element
                // Per-line accumulators: remaining width, tallest leaf, tallest leaf not of type 8
                // or 13, and total width.
                var remainW = lineAvail
                var lineMaxHeight = 0
                var leafX = 0
                var textHeight = 0
                var lineWidth = 0
                var result = 0
                var pos = lineStart
                var leafFlag = lineFlag
                var first = true
                // The first leaf is always laid out, even with no width left or at paragraph end;
                // later leaves only while width and text remain. A missing leaf ends the line.
                while (remainW > 0 && pos < paraEnd || first) {
                    val leafElem = (src as TextDocument).getLeaf(pos) ?: break
                    val leafView = ViewFactory.createView(ctx, leafElem, lineElem, 7) as LeafView
                    line.appendChild(leafView)
                    leafView.startOffset = pos
                    leafView.x = leafX
                    leafView.y = 0
                    // Each leaf lays itself out from pos within the remaining width and reports a
                    // result. Results 1, 2 and 3 end the line, and 1 also triggers the break
                    // search below.
                    result = leafView.doLayout(renderState, pageAttr, remainW, leafFlag)
                    // A leaf of type 8 or 13 that does not fit is dropped whole and its result
                    // reset to 0, so no break search runs and the line ends before it.
                    if ((leafView.getType() == 8 || leafView.getType() == 13) && result == 1) {
                        line.removeChild(leafView)
                        result = 0
                        break
                    }
                    pos = leafView.endOffset
                    line.endOffset = pos
                    val leafWidth = leafView.getLayoutSpan(0.toByte())
                    lineWidth += leafWidth
                    leafX += leafWidth
                    // Line height counts every leaf, while text height skips types 8 and 13.
                    lineMaxHeight = max(lineMaxHeight, leafView.getLayoutSpan(1.toByte()))
                    if (leafView.getType() != 8 && leafView.getType() != 13) {
                        textHeight = max(textHeight, leafView.getLayoutSpan(1.toByte()))
                    }
                    remainW -= leafWidth
                    if (result == 1 || result == 2 || result == 3) {
                        break
                    }
                    // Bit 0 applies only to the first leaf.
                    leafFlag = leafFlag and 1.inv()
                    first = false
                }
                line.width = lineWidth
                line.height = lineMaxHeight
                line.textHeight = textHeight
                if (result == 1) {
                    // 行宽不足时回退到上一个断词位置
                    val lineText = lineElem.getText().substring((lineStart - lineElem.startOffset).toInt())
                    val lineBreaker = LineBreaker.instance
                    // The break index is the overflow position relative to the line start. The
                    // shared breaker is locked while its iterator is reset. The boundary before
                    // the one following that index becomes the break, unless it is 0, in which
                    // case the overflow position is kept.
                    var breakIndex = (pos - lineStart).toInt()
                    synchronized(lineBreaker) {
                        lineBreaker.iterator.setText(lineText)
                        lineBreaker.iterator.following(breakIndex)
                        val previous = lineBreaker.iterator.previous()
                        if (previous != 0) {
                            breakIndex = previous
                        }
                    }
                    val breakPos = breakIndex + lineStart
                    // Walks to the last child, then removes children from the end while they start
                    // at or after the break, subtracting their widths.
                    var child: AbstractView? = line.firstChild
                    if (child != null) {
                        while (true) {
                            val next = child!!.next ?: break
                            child = next
                        }
                    }
                    var widthLeft = line.width
                    while (child != null && child.startOffset >= breakPos) {
                        val prevChild = child.prev
                        widthLeft -= child.width
                        line.removeChild(child)
                        child = prevChild
                    }
                    // A child that straddles the break is cut there and remeasured, and the line
                    // width is corrected by the difference. For example, line width 200 with a cut
                    // child going from 80 to 50 gives 170.
                    if (child != null && child.endOffset > breakPos) {
                        child.endOffset = breakPos
                        val oldWidth = child.width
                        child.width = (child as LeafView).measureWidth().toInt()
                        widthLeft = widthLeft - oldWidth + child.width
                    }
                    line.endOffset = breakPos
                    line.width = widthLeft
                }
                // Alignment runs once the line's final width and end are known; a bullet is passed
                // only on the first line.
                line.layoutAlign(pageAttr, paraAttr, bullet, lineAvail, leafFlag, true)
                // state is set to 1 before the fit check, so a line dropped below makes the call
                // return 1.
                state = 1
                val lineHeight = line.getLayoutSpan(1.toByte())
                // Unless bit 1 or a forced first line applies, a line that would overflow the
                // height, holds no leaf or has no usable width is removed. Layout then stops,
                // leaving offset at that line's start.
                if (!keepAll && !forceFirst && (remainHeight - lineHeight < 0 || line.firstChild == null || lineAvail <= 0)) {
                    layout.removeChild(line)
                    break
                }
                totalHeight += lineHeight
                lineY += lineHeight
                remainHeight -= lineHeight
                // offset moves to where the line ended, which is where the next line or the next
                // call resumes.
                offset = line.endOffset
                maxWidth = max(maxWidth, line.getLayoutSpan(0.toByte()))
                // A new line view is created only while both text and height remain, so no empty
                // line is left attached when the loop ends.
                if (offset < paraEnd && remainHeight > 0) {
                    line = ViewFactory.createView(ctx, paraElement, paraElement, 6) as LineView
                    line.startOffset = offset
                    layout.appendChild(line)
                }
                // A result of 3 from the last leaf ends the paragraph loop. forceFirst is cleared
                // so only the first line can overflow.
                state = result
                firstLine = false
                forceFirst = false
            }
            // Width is the widest line (at least vpWidth unless bit 3 is set), and height is the
            // sum of kept line heights without spacing. endOffset marks where layout stopped.
            layout.width = maxWidth
            layout.height = totalHeight
            layout.endOffset = offset
            return state
        }
    }

    /**
     * Acts only when the root has pages. The container is zoomed so the first page fills the
     * screen width, and only when screenWidthSp is exactly 1.0. For example, a screen of 1080 and
     * a page of 540 give zoom 2.0.
     */
    fun fitPage(pager: PageRootView?, screenWidthSp: Float) {
        if (pager != null && pager.firstChild != null) {
            val container: PageContainerView = pager.container
            if (container.context != null && (this.screenWidth == 0 || screenHeight == 0)) {
                val displayMetrics: DisplayMetrics = container.context.resources.displayMetrics
                this.screenWidth = displayMetrics.widthPixels
                screenHeight = displayMetrics.heightPixels
            }
            val first: AbstractView = pager.firstChild
            var width = first.width
            val widthPixels = this.screenWidth
            if (widthPixels != 0 && width != 0) {
                val zoom = widthPixels * 1.0f / width
                if (screenWidthSp == 1.0f) {
                    container.setZoom(zoom, 0, 0)
                }
            }
            // 子页面纵向排列，间隔 2 像素
            var y = 2
            // Pages are stacked at x 2 with 2 px gaps; heights 100 and 200 give tops 2 and 104 and
            // a content height of 306. Content width is the first page's width plus 4.
            var child: AbstractView? = first
            while (child != null) {
                child.x = 2
                child.y = y
                y += child.height + 2
                child = child.next
            }
            width += 4
            pager.width = width
            pager.height = y
            container.contentWidth = width
            container.contentHeight = y
        }
    }
}
