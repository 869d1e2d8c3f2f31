package adapters;

import com.branelia.tempo.model.Server;
import com.branelia.tempo.ui.fragment.LoginFragment;

import ui.binding.ItemBinding;

/** A saved server on the login screen. A tap runs ClickDispatcher kind 23. */
public class ServerHolder extends ItemHolder<Server> {
    public final ItemAdapter<Server, LoginFragment> adapter;

    public ServerHolder(ItemAdapter<Server, LoginFragment> adapter, ItemBinding binding) {
        super(binding, 23);
        this.adapter = adapter;
    }

    @Override
    public void bind(Server item) {
        // The name is the title and the address the subtitle; without an address only the name
        // shows.
        show(item.getServerName(), item.getAddress());
    }
}
