# Stand-in for the app's API server: JSON on 127.0.0.1:8080 (base_url).
import json, re
from http.server import BaseHTTPRequestHandler, HTTPServer

CASINOS = [("Reef", "netent", "US GB"), ("Star", "igt", "US DE")]
PAYMENTS = {"US": ["Visa", "PayPal"], "GB": ["Skrill"]}
OFFERS = [(10, "reef", "new", 0, "x40"), (100, "reef", "new", 20, "x35"), (200, "star", "vip", 50, "x30")]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        body = [{"title": "Wagering"}, {"title": "Bonuses"}] if self.path == "/blog/posts/" else None
        if m := re.fullmatch(r"/payment_methods/(\w+)/", self.path):
            body = [{"name": n, "alias": n.lower()} for n in PAYMENTS.get(m[1], [])]
        if m := re.fullmatch(r"/casinos/(\w+)/(bonus/(\d+)/(\w+)/)?", self.path):
            body = [{"name_en": n, "alias": n.lower(), "soft": {"alias": s}} for n, s, c in CASINOS if m[1] in c.split()]
            if m[2]:
                body = [dict(c, bonus=b, wager=w) for b, a, t, d, w in sorted(OFFERS, reverse=True)
                        for c in body if a == c["alias"] and t == m[4] and d <= int(m[3])]
        self.send_response(404 if body is None else 200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())


HTTPServer(("127.0.0.1", 8080), Handler).serve_forever()
