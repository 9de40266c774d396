/*
 * Tree node that carries two values: the user object kept by DefaultMutableTreeNode, and a
 * separate element, set to the display text at construction, which TinyTreeRenderer shows.
 */
package seltebex.swing;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * DefaultTreeModel.addなどで、使用するTreeNodeです。
 */
public class TinyTreeNode extends DefaultMutableTreeNode
{
    private Object _element;

    /**
     * @param text ノードに描画する文字列
     * @param userObject ノードから参照するObject
     */
    public TinyTreeNode(String text, Object userObject)
    {
        super(userObject);
        _element = text;
    }

    public void setElement(Object element)
    {
        _element = element;
    }

    public Object getElement()
    {
        return _element;
    }
}
