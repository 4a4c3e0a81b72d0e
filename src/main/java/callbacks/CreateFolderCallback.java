package callbacks;

/**
 * What the create-folder dialog reports to: h(created, path), with created a Boolean and path the
 * new folder's path ("" when nothing was created). It is the two-argument function both the
 * dialog and the result notifier take it as.
 */
public interface CreateFolderCallback extends vc.p_2, providers.Function2 {
}
