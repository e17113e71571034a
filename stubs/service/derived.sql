-- Derived columns and rows of every catalog: run by the stub service after schema.sql and the seed data/<name>.sql.

-- Buyers: company, scheme, alias, rate and agreement from their flat (AgreeCost = SaleableArea * Rate).
MERGE INTO Customer c USING (SELECT f.FlatId, f.SchemeId, s.CompId, f.Rate, f.SaleableArea, f.UnitNumber, b.BldgNo
    FROM Flat f JOIN Scheme s ON s.SchemeId = f.SchemeId JOIN Building b ON b.BldgId = f.BldgId) AS f
  ON c.FlatId = f.FlatId
WHEN MATCHED THEN UPDATE SET CompId = f.CompId, SchemeId = f.SchemeId, custAlias = f.BldgNo || ' ' || f.UnitNumber,
  Rate = f.Rate, AgreeCost = CAST(f.SaleableArea * f.Rate AS INT);
UPDATE Customer SET QuotAgreeCost = AgreeCost + 50000, StampDuty = AgreeCost * 6 / 100, RegCharge = 30000,
  ActualOtherCharges = 185000, ServiceTax = AgreeCost * 5 / 100, MarketValue = AgreeCost * 9 / 10,
  TotalAmt = AgreeCost + AgreeCost * 6 / 100 + 30000 + 185000, Age = DATEDIFF(YEAR, BDate, DATE '2026-12-17'),
  HomePh = '', OffPh = '', PresAdd2 = '', PresState = 'Maharashtra', PerAdd = PresAdd || ', ' || PresAdd1 || ', ' || PresCity;

-- Bookings: numbers (BookingNo = 1000 + BookingId, QuotNo = 5000 + BookingId), flat and buyer, approvals by admin.
MERGE INTO Booking b USING Customer c ON b.BookingId = c.CustId
WHEN MATCHED THEN UPDATE SET BookingNo = 1000 + b.BookingId, QuotNo = 5000 + b.BookingId, CompId = c.CompId,
  SchemeId = c.SchemeId, FlatId = c.FlatId, CustId = c.CustId, ChqDate = b.BookingDate,
  GSTBenefit = b.GSTBenefitAmount > 0, GSTBenefitPer = CASE WHEN b.GSTBenefitAmount > 0 THEN 1 ELSE 0 END,
  PostApprovedBy = CASE WHEN b.PostApproved THEN 'admin' END,
  PostApprovedOn = CASE WHEN b.PostApproved THEN DATEADD(HOUR, 17, CAST(b.BookingDate AS TIMESTAMP)) END,
  DirectorApprovedBy = CASE WHEN b.DirectorApproved THEN 'admin' END,
  DirectorApprovedOn = CASE WHEN b.DirectorApproved THEN DATEADD(HOUR, 35, CAST(b.BookingDate AS TIMESTAMP)) END;
MERGE INTO Customer c USING Booking b ON c.CustId = b.BookingId
WHEN MATCHED THEN UPDATE SET ApplicationNo = 'APP-' || b.BookingNo, ParkingType = b.ParkingType,
  CreatedBy = b.BookingDoneBy, CreatedDate = b.BookingDate,
  RegNo = CASE WHEN c.AgreementDone THEN 'REG-' || (4400 + c.CustId) || '-2026' ELSE '' END,
  RegDate = CASE WHEN c.AgreementDone THEN DATEADD(DAY, 30, b.BookingDate) END,
  AllotmentApprovedBy = CASE WHEN c.IsAllotmentApproved THEN 'admin' END,
  AllotmentApprovedOn = CASE WHEN c.IsAllotmentApproved THEN DATEADD(DAY, 35, CAST(b.BookingDate AS TIMESTAMP)) END;

-- Sold flats point at their buyer.
UPDATE Flat SET CustId = (SELECT c.CustId FROM Customer c WHERE c.FlatId = Flat.FlatId)
  WHERE FlatId IN (SELECT FlatId FROM Customer);

-- Areas of each booked flat (BookingAreaId = BookingId * 10 + n).
INSERT INTO BookingArea SELECT b.BookingId * 10 + a.n, b.BookingId, a.AreaType, ROUND(f.SaleableArea * a.Part, 2),
  ROUND(f.SaleableArea * a.Part / 10.764, 2), f.Rate
FROM Booking b JOIN Flat f ON f.FlatId = b.FlatId
CROSS JOIN (VALUES (1, 'Carpet Area', 0.78), (2, 'Balcony', 0.07), (3, 'Saleable Area', 1.0)) AS a(n, AreaType, Part);

-- Dues: agreement instalments from the booking date up to the end of 2026 (DueId = CustId * 10 + n),
-- and the other charges (DueId = CustId * 10 + 9) once the agreement is registered.
INSERT INTO Due SELECT c.CustId * 10 + d.n, c.CustId, c.SchemeId, DATEADD(DAY, d.Days, b.BookingDate), d.Particulars,
  TRUE, c.AgreeCost * d.Pct / 100
FROM Customer c JOIN Booking b ON b.BookingId = c.CustId
CROSS JOIN (VALUES (1, 'On booking', 10, 0), (2, 'On agreement', 10, 30), (3, 'On plinth', 15, 90),
  (4, 'On 1st slab', 10, 150), (5, 'On 2nd slab', 10, 210), (6, 'On 3rd slab', 10, 270), (7, 'On 4th slab', 10, 330))
  AS d(n, Particulars, Pct, Days)
WHERE DATEADD(DAY, d.Days, b.BookingDate) <= DATE '2026-12-31';
INSERT INTO Due SELECT CustId * 10 + 9, CustId, SchemeId, RegDate, 'Stamp duty, registration and other charges', FALSE,
  StampDuty + RegCharge + ActualOtherCharges FROM Customer WHERE AgreementDone;

-- Receipts paying each due within a week, up to 2026-12-10 (RecptNo = 1000 + DueId; approved).
INSERT INTO Receipt (RecptNo, ManualRecptNo, CustId, RecptDt, PayBy, CheqNo, BnkNm, BasicAmt, PayAgainst, IsApproved,
  CreatedBy)
SELECT 1000 + d.DueId, d.DueId, d.CustId, DATEADD(DAY, MOD(d.DueId, 7), d.DueDate),
  CASE MOD(d.DueId, 3) WHEN 0 THEN 'Cheque' WHEN 1 THEN 'NEFT' ELSE 'RTGS' END,
  CASE MOD(d.DueId, 3) WHEN 0 THEN CAST(400000 + d.DueId AS VARCHAR) ELSE 'UTR' || (26000000 + d.DueId) END,
  CASE MOD(d.CustId, 4) WHEN 0 THEN 'HDFC Bank' WHEN 1 THEN 'State Bank of India' WHEN 2 THEN 'ICICI Bank'
    ELSE 'Bank of Maharashtra' END,
  d.DueAmt, d.Particulars, TRUE, (SELECT MIN(UserName) FROM Users WHERE UserType = 'ACCOUNTS')
FROM Due d WHERE DATEADD(DAY, MOD(d.DueId, 7), d.DueDate) <= DATE '2026-12-10';
-- Every receipt: company, scheme, GST (5 %), total, cheque and approval details.
MERGE INTO Receipt r USING Customer c ON r.CustId = c.CustId
WHEN MATCHED THEN UPDATE SET CompId = c.CompId, SchemeId = c.SchemeId, STAmt = r.BasicAmt * 5 / 100,
  RecptTotal = r.BasicAmt + r.BasicAmt * 5 / 100, CheqDt = r.RecptDt,
  BnkBranch = CASE WHEN r.BnkNm = '' THEN '' ELSE 'Main Branch' END, DepoBnkNm = 'HDFC Bank', Remark = '',
  ChqClrDt = CASE WHEN r.IsApproved THEN DATEADD(DAY, 2, r.RecptDt) END,
  ApprovedBy = CASE WHEN r.IsApproved THEN 'admin' END,
  ApprovedOn = CASE WHEN r.IsApproved THEN DATEADD(HOUR, 30, CAST(r.RecptDt AS TIMESTAMP)) END;

-- Contacts: company, contact person (the contact), first and last enquiry; enquiries: planned purchase date.
UPDATE Contact SET CompId = (SELECT MIN(CompId) FROM Scheme), CustAdd3 = '', CustState = 'Maharashtra',
  CustPhone1 = '', CustPhone2 = '', CustFax = '', Cont1FName = SUBSTRING(CustName, 1, LOCATE(' ', CustName) - 1),
  Cont1MName = '', Cont1LName = SUBSTRING(CustName, LOCATE(' ', CustName) + 1),
  CreatedDate = (SELECT MIN(e.EnquiryDate) FROM Enquiry e WHERE e.ContactId = Contact.ContactId),
  CreatedBy = (SELECT e.CreatedBy FROM Enquiry e WHERE e.ContactId = Contact.ContactId
    ORDER BY e.EnquiryDate, e.EnquiryId FETCH FIRST 1 ROW ONLY),
  ModifiedDate = (SELECT MAX(e.EnquiryDate) FROM Enquiry e WHERE e.ContactId = Contact.ContactId),
  ModifiedBy = (SELECT e.CreatedBy FROM Enquiry e WHERE e.ContactId = Contact.ContactId
    ORDER BY e.EnquiryDate DESC, e.EnquiryId DESC FETCH FIRST 1 ROW ONLY);
UPDATE Enquiry SET PlanofPurchaseDate = DATEADD(MONTH, CASE PlanofPurchase WHEN 'Immediately' THEN 0
  WHEN 'Within 3 Months' THEN 3 WHEN 'Within 6 Months' THEN 6 WHEN 'Within 1 Year' THEN 12 ELSE 18 END, EnquiryDate)
  WHERE PlanofPurchase <> 'Not Decided';
